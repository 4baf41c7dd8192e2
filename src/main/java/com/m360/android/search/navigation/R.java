package com.m360.android.search.navigation;

@SuppressWarnings("unused")
public final class R {

	private R() {
		// Prevent instantiation
	}
}
