/*
 * Holds one movie's seven text fields as Strings exactly as passed, including the like and view
 * counts, with no parsing or checks. AllMovieAdapter reads the ID, thumbnail and title, and each
 * getter returns whatever was last set, including null.
 */
package com.dalbetro.cinemahd2021.Models;

public class AllMovieModel {
    /**
     * All seven parameters are Strings, so swapping two arguments still compiles. The order is ID,
     * thumbnail, title, like, view, channel, VLink.
     */
    public AllMovieModel(String ID, String thumbnail, String title, String like, String view, String channel, String VLink) {
        this.ID = ID;
        Thumbnail = thumbnail;
        Title = title;
        Like = like;
        View = view;
        Channel = channel;
        this.VLink = VLink;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getLike() {
        return Like;
    }

    public void setLike(String like) {
        Like = like;
    }

    public String getView() {
        return View;
    }

    public void setView(String view) {
        View = view;
    }

    public String getChannel() {
        return Channel;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    public String getVLink() {
        return VLink;
    }

    public void setVLink(String VLink) {
        this.VLink = VLink;
    }
    private String ID;
    private String Thumbnail;
    private String Title;
    private String Like;
    private String View;
    private String Channel;
    private String VLink;


    /**
     * Leaves every field null. Set the title before filtering, because AllMovieAdapter calls
     * getTitle().toLowerCase().
     */
    public AllMovieModel() {
    }
}
