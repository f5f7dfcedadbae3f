package com.example.newphotorecoveryfevery.model

/**
 * One row of the Device tab: a label and its value.
 */
class DeviceDetails(val detailTitle: String, val detailValue: String)
