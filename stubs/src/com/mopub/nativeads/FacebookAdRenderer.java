// Stand-in for the MoPub SDK: the renderer of Audience Network native ads through MoPub. The
// stand-in fills only static ads, so this one is registered but never draws.
package com.mopub.nativeads;

public class FacebookAdRenderer extends MoPubAdRenderer {

    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
        super(viewBinder.layoutId, viewBinder.titleId, viewBinder.textId, viewBinder.callToActionId);
    }

    public static class FacebookViewBinder {
        public int layoutId;
        public int titleId;
        public int textId;
        public int callToActionId;

        public static class Builder {
            public FacebookViewBinder binder = new FacebookViewBinder();

            public Builder(int layoutId) {
                binder.layoutId = layoutId;
            }

            public Builder titleId(int id) {
                binder.titleId = id;
                return this;
            }

            public Builder textId(int id) {
                binder.textId = id;
                return this;
            }

            public Builder callToActionId(int id) {
                binder.callToActionId = id;
                return this;
            }

            // No media, icon, AdChoices or advertiser here, so these ids are accepted and not kept.
            public Builder mediaViewId(int id) {
                return this;
            }

            public Builder adIconViewId(int id) {
                return this;
            }

            public Builder adChoicesRelativeLayoutId(int id) {
                return this;
            }

            public Builder advertiserNameId(int id) {
                return this;
            }

            public FacebookViewBinder build() {
                return binder;
            }
        }
    }
}
