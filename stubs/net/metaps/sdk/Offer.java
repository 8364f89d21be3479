/*
 * Stand-in for the offer-wall SDK's Offer (an ad service, not rebuilt here): the offer that earned
 * points, handed to Receiver.
 */
package net.metaps.sdk;

public class Offer {
}
