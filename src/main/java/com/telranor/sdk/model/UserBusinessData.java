/*
 * Business profile of a user: company details, job title, description, a professional email and
 * phone, a linkedin string, a photo and a list of goals. Gson maps each field to its JSON key, and
 * every field has a getter and a setter that store and return values as given.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Business profile of a user.
 */
public class UserBusinessData {

    @SerializedName("company")
    public String company;

    @SerializedName("company_link")
    public String company_link;

    @SerializedName("company_logo")
    public String company_logo;

    @SerializedName("job_title")
    public String job_title;

    @SerializedName("description")
    public String description;

    /**
     * email_pro is a plain string with no format check, distinct from the User's email and emails.
     */
    @SerializedName("email_pro")
    public String email_pro;

    /**
     * This phone is separate from User.phone; setting one does not touch the other.
     */
    @SerializedName("phone")
    public String phone;

    @SerializedName("linkedin")
    public String linkedin;

    @SerializedName("photoURL")
    public String photoURL;

    /**
     * goals is held as given: getGoals returns the stored list and setGoals keeps the caller's
     * list, so edits on either side show through.
     */
    @SerializedName("goals")
    public List<String> goals;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyLink() {
        return company_link;
    }

    public void setCompanyLink(String company_link) {
        this.company_link = company_link;
    }

    public String getCompanyLogo() {
        return company_logo;
    }

    public void setCompanyLogo(String company_logo) {
        this.company_logo = company_logo;
    }

    public String getJobTitle() {
        return job_title;
    }

    public void setJobTitle(String job_title) {
        this.job_title = job_title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEmailPro() {
        return email_pro;
    }

    public void setEmailPro(String email_pro) {
        this.email_pro = email_pro;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public List<String> getGoals() {
        return goals;
    }

    public void setGoals(List<String> goals) {
        this.goals = goals;
    }
}
