package com.lanlano.ian.Data.CallEvent

/**
 * MySubscriptionFragment only keeps a reference of this type; nothing is called on it.
 */
interface TitleUpdateListener
