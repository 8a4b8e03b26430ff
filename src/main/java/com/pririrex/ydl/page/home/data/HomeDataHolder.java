/*
 * Declares a final class with no fields or methods.
 */
package com.pririrex.ydl.page.home.data;

public final class HomeDataHolder {
}
