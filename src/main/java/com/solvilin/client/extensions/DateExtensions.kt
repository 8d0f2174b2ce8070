/*
 * Converts date strings between the SimpleDateFormat patterns that DateFormat names.
 */
package com.solvilin.client.extensions

import java.text.SimpleDateFormat
import java.util.Locale

enum class DateFormat(val value: String) {
    DateFormat13("yyyy-MM-dd'T'HH:mm:ss"),
    DateFormat22("dd MMM yyyy")
}

/**
 * Rewrites a date from one pattern to another.
 */
fun convertDate(date: String, from: String, to: String): String {
    // Parsing and formatting use the default locale, so DateFormat22's month name follows it;
    // input not matching from throws ParseException.
    val parsed = SimpleDateFormat(from, Locale.getDefault()).parse(date)
    return SimpleDateFormat(to, Locale.getDefault()).format(parsed!!)
}
