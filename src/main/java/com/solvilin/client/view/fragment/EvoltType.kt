package com.solvilin.client.view.fragment

/**
 * The scan metric a graph shows; value is passed to the graph screen as its graphType.
 */
enum class EvoltType(val value: String) {
    Weight("weight"),
    BodyFat("bodyFat"),
    LBM("lbm"),
    VFL("vfl")
}
