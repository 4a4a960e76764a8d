/*
 * Reads the "data" array into question-and-answer pairs that are returned as given. The list
 * starts empty, so a body with no "data" key gives zero entries instead of null.
 */
package com.dorbera.homeservice.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Frequently asked questions with their answers.
 */
public class FaqsResponse {

    @SerializedName("data")
    private List<Datum> data = new ArrayList<>();

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("question")
        private String question;

        @SerializedName("answer")
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
