/*
 * Plain holder for one offer card's text, links and button label, filled through the full
 * constructor. Only the id can be changed afterwards.
 */
package org.telvania.gold;

public class OfferItem {
    private String id;
    private String title;
    private String description;
    private String redirectUrl;
    private String thumbnailUrl;
    /**
     * May be null or empty, in which case OffersAdapter shows its default claim label.
     */
    private String claimButtonLabel;

    /**
     * Leaves every field null.
     */
    public OfferItem() {
    }

    public OfferItem(String id, String title, String description, String redirectUrl, String thumbnailUrl, String claimButtonLabel) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.redirectUrl = redirectUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.claimButtonLabel = claimButtonLabel;
    }

    public String getClaimButtonLabel() {
        return claimButtonLabel;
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

    public String getDescription() {
        return description;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
