/*
 * Converts a BrandModel into a UI-facing copy with nested Deal flags and a list of Sns entries,
 * and provides static helpers for category views and social icons in a ConstraintLayout. The
 * public convert copies the scalar fields, then hands off to two private convert overloads. Those
 * overloads turn a null source into an all-false Deal or an empty list. A missing VideoModel is
 * replaced with a fresh one, so getDealing, getSns and getVideoModel never return null on a
 * converted instance. addSns pairs the Sns entries with the layout's ImageView children in order,
 * so the order of the converted list decides which icon lands in which slot.
 */
package jp.co.dravaria.eap.example.brand.ui.view;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.co.dravaria.eap.example.app.model.VideoModel;
import jp.co.dravaria.eap.example.brand.model.DealModel;
import jp.co.dravaria.eap.example.brand.model.SnsModel;
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper;
import jp.prisatia.core.toolkit.image.EAPImageLoader;

public class BrandViewModel {

    /**
     * String labels, one for each category flag held in Deal (mens, womens, home, kids).
     */
    public static String DEAL_NAME_MENS = "MEN";
    public static String DEAL_NAME_WOMENS = "WOMEN";
    public static String DEAL_NAME_HOME = "HOME";
    public static String DEAL_NAME_KIDS = "KIDS";

    private int id;
    private String name;
    private String nameKana;
    private String logoImage;
    private String coverImage;
    private String description;
    private String webStoreUrl;
    private String webSiteUrl;
    private String appAndroidPackageName;
    private String appAndroidStoreUrl;
    private boolean favorited;
    private Deal dealing;
    private List<Sns> sns;
    private VideoModel mVideoModel;

    /**
     * Leaves every field at its default (null, 0 or false); convert fills them through the
     * setters.
     */
    public BrandViewModel() {
    }

    /**
     * The source model must be non-null, because its getters are called unguarded and a null model
     * throws NullPointerException on the first one.
     */
    public static BrandViewModel convert(BrandModel model) {
        BrandViewModel result = new BrandViewModel();
        result.setId(model.getId());
        result.setName(model.getName());
        result.setNameKana(model.getNameKana());
        result.setLogoImage(model.getLogoImage());
        result.setCoverImage(model.getCoverImage());
        result.setDescription(model.getDescription());
        result.setWebSiteUrl(model.getWebSiteUrl());
        result.setWebStoreUrl(model.getWebStoreUrl());
        result.setAppAndroidPackageName(model.getAppAndroidPackageName());
        result.setAppAndroidStoreUrl(model.getAppAndroidStoreUrl());
        result.setFavorited(model.isFavorited());
        // Overload resolution picks the DealModel converter here and the List<SnsModel> converter
        // on the next line, each chosen by the argument's static type.
        result.setDealing(convert(model.getDealing()));
        result.setSns(convert(model.getSns()));
        // Substituting an empty VideoModel means callers never receive null from getVideoModel on
        // a converted instance; its fields then hold whatever VideoModel's no-arg constructor
        // sets.
        if (model.getVideoModel() == null) {
            result.setVideoModel(new VideoModel());
        } else {
            result.setVideoModel(model.getVideoModel());
        }
        return result;
    }

    /**
     * A null DealModel still yields a Deal, with all four flags left false, so no category reads
     * as active.
     */
    private static Deal convert(DealModel model) {
        Deal deal = new Deal();
        if (model != null) {
            deal.setMens(model.isMens());
            deal.setWomens(model.isWomens());
            deal.setHome(model.isHome());
            deal.setKids(model.isKids());
        }
        return deal;
    }

    /**
     * A null list gives an empty list; otherwise each SnsModel becomes a new Sns in the same
     * order, e.g. two models produce a two-element list whose index 0 carries the first model's
     * icon and url.
     */
    private static List<Sns> convert(List<SnsModel> models) {
        List<Sns> result = new ArrayList<>();
        if (models != null) {
            for (SnsModel model : models) {
                Sns sns = new Sns();
                sns.setIcon(model.getIcon());
                sns.setUrl(model.getUrl());
                result.add(sns);
            }
        }
        return result;
    }

    /**
     * One social link, an icon reference plus a target URL; addSns loads the icon into an
     * ImageView and opens the URL on tap.
     */
    public static class Sns {
        private String icon;
        private String url;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Four independent category flags, all false until set.
     */
    public static class Deal {
        private boolean mens;
        private boolean womens;
        private boolean kids;
        private boolean home;

        public boolean isWomens() {
            return womens;
        }

        public void setWomens(boolean womens) {
            this.womens = womens;
        }

        public boolean isMens() {
            return mens;
        }

        public void setMens(boolean mens) {
            this.mens = mens;
        }

        public boolean isKids() {
            return kids;
        }

        public void setKids(boolean kids) {
            this.kids = kids;
        }

        public boolean isHome() {
            return home;
        }

        public void setHome(boolean home) {
            this.home = home;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameKana() {
        return nameKana;
    }

    public void setNameKana(String nameKana) {
        this.nameKana = nameKana;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWebStoreUrl() {
        return webStoreUrl;
    }

    public void setWebStoreUrl(String webStoreUrl) {
        this.webStoreUrl = webStoreUrl;
    }

    public String getWebSiteUrl() {
        return webSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        this.webSiteUrl = webSiteUrl;
    }

    public String getAppAndroidPackageName() {
        return appAndroidPackageName;
    }

    public void setAppAndroidPackageName(String appAndroidPackageName) {
        this.appAndroidPackageName = appAndroidPackageName;
    }

    public String getAppAndroidStoreUrl() {
        return appAndroidStoreUrl;
    }

    public void setAppAndroidStoreUrl(String appAndroidStoreUrl) {
        this.appAndroidStoreUrl = appAndroidStoreUrl;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public Deal getDealing() {
        return dealing;
    }

    public void setDealing(Deal dealing) {
        this.dealing = dealing;
    }

    public List<Sns> getSns() {
        return sns;
    }

    public void setSns(List<Sns> sns) {
        this.sns = sns;
    }

    public VideoModel getVideoModel() {
        return mVideoModel;
    }

    public void setVideoModel(VideoModel videoModel) {
        this.mVideoModel = videoModel;
    }

    /**
     * A TextView stays visible and only switches between the default and disabled text colours;
     * any other view is toggled between VISIBLE and INVISIBLE, which keeps its layout space,
     * unlike GONE.
     */
    public static void categoryStatus(View view, boolean status) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), status ? R.color.default_text : R.color.category_disable_text));
        } else {
            view.setVisibility(status ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Only direct children are scanned, and ImageViews are collected in child-index order. The
     * i-th Sns then binds to the i-th ImageView: with three image views and five entries, only the
     * first three entries are shown. ImageViews beyond the entry count keep whatever listener and
     * image they already had.
     */
    public static void addSns(ConstraintLayout layout, List<Sns> models) {
        ArrayList<ImageView> views = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);
            if (view instanceof ImageView) {
                views.add((ImageView) view);
            }
        }
        // Views are gathered first, but a null list returns before any view is touched.
        if (models == null) {
            return;
        }
        for (int i = 0; i < models.size(); i++) {
            // Stops once the ImageViews run out, so surplus entries are silently dropped.
            if (i >= views.size()) return;
            ImageView imageView = views.get(i);
            Sns sns = models.get(i);
            // The listener captures this iteration's imageView and sns, so each icon opens its own
            // link.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Context context = imageView.getContext();
                    // The URL is read and parsed at tap time, so it reflects the captured Sns as
                    // it is then.
                    Uri uri = Uri.parse(sns.getUrl());
                    ChromeCustomTabsHelper.createCustomTabsIntent(context).launchUrl(context, uri);
                }
            });
            EAPImageLoader.load(imageView.getContext(), sns.getIcon()).into(imageView);
        }
    }

}
