package com.obnefen.conference3.ui.polling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.obnefen.conference3.databinding.FinishedPollFragmentBinding
import com.obnefen.conference3.model.Poll

class FinishedPollFragment : Fragment() {

    companion object {
        fun create(fromPoll: Poll): FinishedPollFragment {
            return FinishedPollFragment().also {
                it.arguments = bundleOf("poll" to fromPoll)
            }
        }
    }

    /**
     * Set through create and kept in the arguments, so a fragment that is restored with its
     * no-arg constructor shows the same poll.
     */
    val poll: Poll get() = requireArguments().getSerializable("poll") as Poll

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FinishedPollFragmentBinding.inflate(inflater, container, false).apply {
        this.model = poll
    }.root
}
