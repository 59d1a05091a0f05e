/*
 * Represents a shop product that Gson reads from JSON, each public field bound to its key by
 * @SerializedName. Most display fields (title, price, currency, category, description, image,
 * sales locations, url) have a parallel list of translations beside them, and a caller picks
 * either the plain value or an entry from the matching list. No getter here substitutes a default.
 * Every getter returns the field as stored, so ids, numbers and lists are null whenever the JSON
 * leaves them out, and lists are handed back by reference, not copied.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopProduct {
    @SerializedName("id")
    public String id;

    @SerializedName("org_id")
    public String org_id;

    /**
     * Position is a boxed Integer with no default, so any sort on it has to handle null;
     * getPosition returns the field unchanged.
     */
    @SerializedName("position")
    public Integer position;

    @SerializedName("title")
    public String title;

    @SerializedName("title_translations")
    public List<StringTranslation> title_translations;

    /**
     * A Double, as the callers compute the discounted price with it; it is returned as is and may
     * be null.
     */
    @SerializedName("price")
    public Double price;

    /**
     * Price translations use NumberTranslation rather than StringTranslation, so localized prices
     * stay numeric like the Double in price.
     */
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
     * The plain image is a ShopProductImage, while image_translations holds ImageTranslation
     * entries, so the plain and localized images have different types.
     */
    @SerializedName("image")
    public ShopProductImage image;

    @SerializedName("image_translations")
    public List<ImageTranslation> image_translations;

    /**
     * Sales locations are a list of strings, so their translations use StringArrayTranslation
     * instead of StringTranslation.
     */
    @SerializedName("sales_locations")
    public List<String> sales_locations;

    @SerializedName("sales_locations_translations")
    public List<StringArrayTranslation> sales_locations_translations;

    @SerializedName("url")
    public String url;

    @SerializedName("url_translations")
    public List<StringTranslation> url_translations;

    /**
     * The discount is a type string plus a Double value, both without defaults. Both getters
     * return null when the JSON leaves them out, so any price worked out from them needs null
     * checks on price and discount_value first.
     */
    @SerializedName("discount_type")
    public String discount_type;

    @SerializedName("discount_value")
    public Double discount_value;

    /**
     * Camel-case accessor for the org_id field, which keeps the JSON key as its name; every field
     * with an underscore follows the same pattern.
     */
    public String getOrgId() {
        return org_id;
    }

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<StringTranslation> getTitleTranslations() {
        return title_translations;
    }

    public void setTitleTranslations(List<StringTranslation> title_translations) {
        this.title_translations = title_translations;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Assigning the result to a primitive double unboxes it and throws NullPointerException when
     * price is null.
     */
    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public List<NumberTranslation> getPriceTranslations() {
        return price_translations;
    }

    public void setPriceTranslations(List<NumberTranslation> price_translations) {
        this.price_translations = price_translations;
    }

    public String getPriceCurrency() {
        return price_currency;
    }

    public void setPriceCurrency(String price_currency) {
        this.price_currency = price_currency;
    }

    public List<StringTranslation> getPriceCurrencyTranslations() {
        return price_currency_translations;
    }

    public void setPriceCurrencyTranslations(List<StringTranslation> price_currency_translations) {
        this.price_currency_translations = price_currency_translations;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<StringTranslation> getCategoryTranslations() {
        return category_translations;
    }

    public void setCategoryTranslations(List<StringTranslation> category_translations) {
        this.category_translations = category_translations;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<StringTranslation> getDescriptionTranslations() {
        return description_translations;
    }

    public void setDescriptionTranslations(List<StringTranslation> description_translations) {
        this.description_translations = description_translations;
    }

    public ShopProductImage getImage() {
        return image;
    }

    public void setImage(ShopProductImage image) {
        this.image = image;
    }

    public List<ImageTranslation> getImageTranslations() {
        return image_translations;
    }

    public void setImageTranslations(List<ImageTranslation> image_translations) {
        this.image_translations = image_translations;
    }

    /**
     * Returns the stored list itself, so adding or removing locations through it changes this
     * product.
     */
    public List<String> getSalesLocations() {
        return sales_locations;
    }

    public void setSalesLocations(List<String> sales_locations) {
        this.sales_locations = sales_locations;
    }

    public List<StringArrayTranslation> getSalesLocationsTranslations() {
        return sales_locations_translations;
    }

    public void setSalesLocationsTranslations(List<StringArrayTranslation> sales_locations_translations) {
        this.sales_locations_translations = sales_locations_translations;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<StringTranslation> getUrlTranslations() {
        return url_translations;
    }

    public void setUrlTranslations(List<StringTranslation> url_translations) {
        this.url_translations = url_translations;
    }

    public String getDiscountType() {
        return discount_type;
    }

    public void setDiscountType(String discount_type) {
        this.discount_type = discount_type;
    }

    public Double getDiscountValue() {
        return discount_value;
    }

    public void setDiscountValue(Double discount_value) {
        this.discount_value = discount_value;
    }
}
