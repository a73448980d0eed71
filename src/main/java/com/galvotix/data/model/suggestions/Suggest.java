package com.galvotix.data.model.suggestions;

/** The backend's answer to a sent suggestion. */
public class Suggest {
}
