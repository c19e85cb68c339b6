// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.yandex.mobile.ads.common;

/** Data of an ad impression; this stand-in records none. */
public interface ImpressionData {
}
