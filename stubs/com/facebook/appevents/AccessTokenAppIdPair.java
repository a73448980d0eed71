// Stand-in for the Facebook SDK's app event key (access token and app id), which no registry serves: the type
// alone, as this app only hands it on.
package com.facebook.appevents;

public class AccessTokenAppIdPair {
}
