/*
 * Plain holder of one slide's caption, banner image URL and link URL, filled by loadBanners.
 */
package app.promo.slider;

public class SliderItem {

    public String title;
    public String bannerUrl;
    public String webUrl;

    public SliderItem() {
    }
}
