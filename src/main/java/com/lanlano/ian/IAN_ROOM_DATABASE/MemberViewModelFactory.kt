/*
 * Builds MemberViewModel instances with the given repository for ViewModelProvider, and rejects
 * every other requested class.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MemberViewModelFactory(val repository: MemberRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true for MemberViewModel itself or any supertype, so a request for plain
        // ViewModel also yields a MemberViewModel.
        if (modelClass.isAssignableFrom(MemberViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MemberViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
