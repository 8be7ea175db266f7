package com.ralnerel.al_matsurat;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
