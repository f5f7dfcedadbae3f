package com.example.newphotorecoveryfevery.model

/**
 * One row of the System tab: a label and its value.
 */
class OSDetails(val detailTitle: String, val detailValue: String)
