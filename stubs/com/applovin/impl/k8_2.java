// Stand-in for an AppLovin SDK internal media extractor type, which no registry serves: only what this app
// names. The app only passes arrays of it along.
package com.applovin.impl;

public interface k8_2 {
}
