/*
 * Menu item parsed by Gson from the organization's food and drink list. Each displayable value
 * comes twice: a base field, plus a *_translations list of per-language entries whose element type
 * matches the value's own type. That means StringTranslation for text, NumberTranslation for the
 * price, ImageTranslation for the image and StringArrayTranslation for the list of sales
 * locations. No getter applies a default, so any field may be null, and choosing which language to
 * show is left to the caller.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Food or drink item; each localisable field has a parallel *_translations list.
 */
public class FoodDrinkProduct {

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("title_translations")
    public List<StringTranslation> title_translations;

    /**
     * Boxed so an absent price stays null rather than reading as 0. Its translations are
     * NumberTranslation entries, which keeps per-language prices numeric instead of text.
     */
    @SerializedName("price")
    public Double price;

    @SerializedName("price_translations")
    public List<NumberTranslation> price_translations;

    @SerializedName("price_currency")
    public String price_currency;

    @SerializedName("price_currency_translations")
    public List<StringTranslation> price_currency_translations;

    @SerializedName("category")
    public String category;

    @SerializedName("category_translations")
    public List<StringTranslation> category_translations;

    @SerializedName("description")
    public String description;

    @SerializedName("description_translations")
    public List<StringTranslation> description_translations;

    /**
     * The image is an object holding a storage key, not a URL string. Each ImageTranslation
     * likewise wraps its own key object in lang_value.
     */
    @SerializedName("image")
    public FoodDrinkProductImage image;

    @SerializedName("image_translations")
    public List<ImageTranslation> image_translations;

    /**
     * Sales locations form a list of strings, so each of their translations is a whole list per
     * language (StringArrayTranslation) rather than a single string.
     */
    @SerializedName("sales_locations")
    public List<String> sales_locations;

    @SerializedName("sales_locations_translations")
    public List<StringArrayTranslation> sales_locations_translations;

    @SerializedName("url")
    public String url;

    @SerializedName("url_translations")
    public List<StringTranslation> url_translations;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<StringTranslation> getTitleTranslations() {
        return title_translations;
    }

    public Double getPrice() {
        return price;
    }

    public List<NumberTranslation> getPriceTranslations() {
        return price_translations;
    }

    public String getPriceCurrency() {
        return price_currency;
    }

    public List<StringTranslation> getPriceCurrencyTranslations() {
        return price_currency_translations;
    }

    public String getCategory() {
        return category;
    }

    public List<StringTranslation> getCategoryTranslations() {
        return category_translations;
    }

    public String getDescription() {
        return description;
    }

    public List<StringTranslation> getDescriptionTranslations() {
        return description_translations;
    }

    public FoodDrinkProductImage getImage() {
        return image;
    }

    public List<ImageTranslation> getImageTranslations() {
        return image_translations;
    }

    public List<String> getSalesLocations() {
        return sales_locations;
    }

    public List<StringArrayTranslation> getSalesLocationsTranslations() {
        return sales_locations_translations;
    }

    public String getUrl() {
        return url;
    }

    public List<StringTranslation> getUrlTranslations() {
        return url_translations;
    }
}
