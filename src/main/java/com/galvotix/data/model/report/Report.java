package com.galvotix.data.model.report;

/** The backend's answer to a sent report. */
public class Report {
}
