/*
 * Declares an empty final class with no fields or methods.
 */
package com.miteto.banner2;

public final class CutinStyles {
}
