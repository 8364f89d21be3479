/*
 * Stand-in for the offer-wall SDK's Receiver (an ad service, not rebuilt here): the callback that
 * the SDK calls when the user earns points.
 */
package net.metaps.sdk;

public interface Receiver {
    boolean retrieve(int points, Offer offer);

    boolean finalizeOnError(Offer offer);
}
