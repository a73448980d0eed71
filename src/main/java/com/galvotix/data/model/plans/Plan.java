package com.galvotix.data.model.plans;

/** A subscription plan. */
public class Plan {
}
