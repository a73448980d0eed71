// Stand-in for the Vungle SDK's play options (com.vungle.warren.AdConfig): the app only creates
// default ones.
package com.vungle.warren;

public class AdConfig {
}
