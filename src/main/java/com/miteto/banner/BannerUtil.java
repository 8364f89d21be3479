/*
 * Declares no members, and being final it cannot be subclassed.
 */
package com.miteto.banner;

public final class BannerUtil {
}
