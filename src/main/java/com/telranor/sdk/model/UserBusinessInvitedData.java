/*
 * Invited business user's prepared profile: personal fields matching User (username, names,
 * gender, birthdate, phone) plus the business fields of UserBusinessData, and an invitation code.
 * Gson maps each to its JSON key; every field but code has a getter and a setter that store values
 * as given.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Profile prepared for an invited business user.
 */
public class UserBusinessInvitedData {

    /**
     * code has a getter but no setter, so it is filled only by Gson from a reply or by writing the
     * public field.
     */
    @SerializedName("code")
    public String code;

    /**
     * username and the name fields can be read and overwritten; none is validated here.
     */
    @SerializedName("username")
    public String username;

    @SerializedName("firstname")
    public String firstname;

    @SerializedName("lastname")
    public String lastname;

    @SerializedName("gender")
    public String gender;

    /**
     * birthdate is kept as a string, so its format is whatever the JSON carries; nothing here
     * parses or checks it.
     */
    @SerializedName("birthdate")
    public String birthdate;

    @SerializedName("phone")
    public String phone;

    /**
     * email_pro is the only email field here; there is no plain email entry as on User.
     */
    @SerializedName("email_pro")
    public String email_pro;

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

    @SerializedName("linkedin")
    public String linkedin;

    /**
     * The JSON key is exactly "photoURL" in camel case, while the other keys are snake_case or
     * single words.
     */
    @SerializedName("photoURL")
    public String photoURL;

    /**
     * getGoals returns the stored list and setGoals keeps the caller's list, so changes on either
     * side are shared.
     */
    @SerializedName("goals")
    public List<String> goals;

    public String getCode() {
        return code;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmailPro() {
        return email_pro;
    }

    public void setEmailPro(String email_pro) {
        this.email_pro = email_pro;
    }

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
