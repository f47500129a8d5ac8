package com.lanlano.ian.Data.CallEvent

import com.lanlano.ian.Model.EventModel.EventResponse

/**
 * EventsAdapter reports which part of an event row was tapped, with the event and its position.
 */
interface onEventNextButton {
    fun onNextButton(event: EventResponse.Data, position: Int)
    fun onWebButton(event: EventResponse.Data, position: Int)
    fun onBrochureButton(event: EventResponse.Data, position: Int)
}
