// Stand-in for the ad that the SDK behind adsdk.AdCallback loads (no registry serves it).
package adsdk;

public class Ad2 {
}
