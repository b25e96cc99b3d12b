// Stand-in for the MoPub SDK: which layout and view ids a static native ad is drawn into.
package com.mopub.nativeads;

public class ViewBinder {
    public int layoutId;
    public int titleId;
    public int textId;
    public int callToActionId;

    public static class Builder {
        public ViewBinder binder = new ViewBinder();

        public Builder(int layoutId) {
            binder.layoutId = layoutId;
        }

        // The test ad has no images or extras, so their ids are accepted and not kept.
        public Builder mainImageId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            return this;
        }

        public Builder addExtra(String key, int id) {
            return this;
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

        public ViewBinder build() {
            return binder;
        }
    }
}
