/*
 * Holds one movie's fields as parsed from the server's JSON. Objects are filled through setters
 * only, and the only fields with getters are the title and the thumbnail, which GenreAdapter reads
 * when it binds a card.
 */
package com.movies.stream.app.data.common;

/**
 * One movie of the app's server, as the home rows and the full lists read it.
 */
public class ChannelItem {

    /**
     * An int because ActivityLatest reads it with getInt, so an id that is not a number ends that
     * list's parse.
     */
    private int id;
    /**
     * From channel_title; GenreAdapter shows it as the card's caption.
     */
    private String title;
    private String quality;
    /**
     * From channel_thumbnail; GenreAdapter hands it to Glide as the image address.
     */
    private String thumbnail;
    private String url;
    private String subtitle;
    private String desc;
    private String trailer;
    private String year;
    private String rating;
    private String rated;
    private String runtime;
    private String urlEmbed;
    private String director;
    private String stars;
    private String writer;
    private String country;
    private String categoryName;
    private String catId;

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRated(String rated) {
        this.rated = rated;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public void setUrlEmbed(String urlEmbed) {
        this.urlEmbed = urlEmbed;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
