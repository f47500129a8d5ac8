/*
 * Inflates the teaching module layout through view binding and returns its root; this fragment
 * adds no other behaviour.
 */
package com.lanlano.ian.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanlano.ian.databinding.FragmentTeachingModuleBinding

class TeachingModuleFragment : Fragment() {
    lateinit var binding: FragmentTeachingModuleBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTeachingModuleBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

}
