/*
 * Represents the image on a home card as one of four value variants. Each variant carries a
 * background image resource: Res adds a drawable resource, Svg adds a url, Url adds a url and a
 * progress value, and Background adds nothing. Each variant defines equals, hashCode and toString
 * over all of its own fields, so instances behave as values in comparisons and hashed collections.
 */
package com.ixbeto.alldocumentreader.manageui;

import java.util.Objects;

public abstract class ImageCardViewHome {
    /**
     * All four variants override the getter to return their own copy of the same value. This field
     * only holds what was passed through super.
     */
    private final int backgroundImageResource;

    /**
     * Because the constructor is private, only classes nested here can call it directly. Every
     * subclass therefore descends from one of the four variants.
     */
    private ImageCardViewHome(int backgroundImageResource) {
        this.backgroundImageResource = backgroundImageResource;
    }

    public int getBackgroundImageResource() {
        return this.backgroundImageResource;
    }

    public static class Res extends ImageCardViewHome {
        private final int backgroundImageResource;
        private final int drawableRes;

        public Res(int drawableRes, int backgroundImageResource) {
            super(backgroundImageResource);
            this.drawableRes = drawableRes;
            this.backgroundImageResource = backgroundImageResource;
        }

        public int getResDrawable() {
            return this.drawableRes;
        }

        @Override
        public int getBackgroundImageResource() {
            return this.backgroundImageResource;
        }

        /**
         * Two Res objects are equal only when both the drawable and background resources match.
         * Another variant or null gives false, because instanceof fails.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Res) && this.drawableRes == ((Res) obj).drawableRes && getBackgroundImageResource() == ((Res) obj).getBackgroundImageResource();
            }

            return true;
        }

        /**
         * For example, drawableRes 2 with background 5 gives 2*31+5 = 67.
         */
        public int hashCode() {
            return (this.drawableRes * 31) + getBackgroundImageResource();
        }

        public String toString() {
            return "Res(drawableRes=" + this.drawableRes + ", backgroundImageResource=" + getBackgroundImageResource() + ")";
        }
    }

    public static class Svg extends ImageCardViewHome {
        private final int backgroundImageResource;
        private final String url;

        public Svg(String url, int backgroundImageResource) {
            super(backgroundImageResource);
            this.url = url;
            this.backgroundImageResource = backgroundImageResource;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public int getBackgroundImageResource() {
            return this.backgroundImageResource;
        }

        /**
         * Equal only to a Svg with the same url (both may be null) and background resource.
         */
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Svg) && Objects.equals(this.url, ((Svg) obj).url) && getBackgroundImageResource() == ((Svg) obj).getBackgroundImageResource();
        }

        public int hashCode() {
            // A null url contributes 0, so Svg(null, 7) hashes to 7, the same as Background(7).
            // equals still tells them apart by type.
            return ((this.url != null ? this.url.hashCode() : 0) * 31) + getBackgroundImageResource();
        }

        public String toString() {
            return "Svg(url=" + this.url + ", backgroundImageResource=" + getBackgroundImageResource() + ")";
        }
    }

    public static class Url extends ImageCardViewHome {
        private final int backgroundImageResource;
        private final int progress;
        private final String url;

        public Url(String url, int progress, int backgroundImageResource) {
            super(backgroundImageResource);
            this.url = url;
            this.progress = progress;
            this.backgroundImageResource = backgroundImageResource;
        }

        public String getUrl() {
            return this.url;
        }

        public int getProgress() {
            return this.progress;
        }

        @Override
        public int getBackgroundImageResource() {
            return this.backgroundImageResource;
        }

        /**
         * Equal only to a Url with the same url (both may be null), progress and background resource.
         */
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Url) && Objects.equals(this.url, ((Url) obj).url) && this.progress == ((Url) obj).progress
                    && getBackgroundImageResource() == ((Url) obj).getBackgroundImageResource();
        }

        /**
         * The url, progress and background are folded together using 31 as the multiplier. For
         * example, a null url with progress 50 and background 3 gives (0*31+50)*31+3 = 1553.
         */
        public int hashCode() {
            return ((((this.url != null ? this.url.hashCode() : 0) * 31) + this.progress) * 31) + getBackgroundImageResource();
        }

        public String toString() {
            return "Url(url=" + this.url + ", progress=" + this.progress + ", backgroundImageResource=" + getBackgroundImageResource() + ")";
        }
    }

    public static class Background extends ImageCardViewHome {
        private final int backgroundImageResource;

        public Background(int backgroundImageResource) {
            super(backgroundImageResource);
            this.backgroundImageResource = backgroundImageResource;
        }

        @Override
        public int getBackgroundImageResource() {
            return this.backgroundImageResource;
        }

        /**
         * Only the background resource is compared, since Background carries no other state.
         */
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Background) && getBackgroundImageResource() == ((Background) obj).getBackgroundImageResource();
        }

        /**
         * The hash is the background resource itself, so equal instances always share a hash.
         */
        public int hashCode() {
            return getBackgroundImageResource();
        }

        public String toString() {
            return "Background(backgroundImageResource=" + getBackgroundImageResource() + ")";
        }
    }
}
