/* Stand-in for the native ad templates of Google Mobile Ads: a plain box with the word "Ad". */
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
