package com.galvotix.di;

/** Marks a screen whose fields the Injector fills from the app's graph. */
public interface Injectable {
}
