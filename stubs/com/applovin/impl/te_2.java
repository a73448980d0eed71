// Stand-in for an AppLovin SDK internal list adapter, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.applovin.impl;

/** The SDK's list adapter; the app only asks it to refresh. */
public abstract class te_2 extends android.widget.BaseAdapter {
}
