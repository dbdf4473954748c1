/*
 * Serializable holder for one feedback submission: an int rating and three free-text strings, with
 * getters, setters and a toString that joins all four after resolved labels.
 */
package com.peltenia.video.data.model.bean;

import com.peltenia.video.StringResolver;

import java.io.Serializable;

public class SubmitSuggestionBean implements Serializable {

    //experience level
    private int experienceEvaluation;
    //problem type
    private String problemType;
    //problem description
    private String problemDescription;
    //contact
    private String contact;

    public String getContact() {
        return contact;
    }

    public int getExperienceEvaluation() {
        return experienceEvaluation;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public String getProblemType() {
        return problemType;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * There is no range check: any int is stored as is, so the caller must enforce any bounds on
     * the rating.
     */
    public void setExperienceEvaluation(int experienceEvaluation) {
        this.experienceEvaluation = experienceEvaluation;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    @Override
    public String toString() {
        // An unset rating prints as 0 because the int defaults to 0, while unset strings print as
        // null, so the output cannot tell a 0 rating from no rating.
        return StringResolver.resolve("", "") + experienceEvaluation
                + StringResolver.resolve("", "") + problemType + ""
                + StringResolver.resolve("", "") + problemDescription + ""
                + StringResolver.resolve("", "") + contact + "";
    }
}
