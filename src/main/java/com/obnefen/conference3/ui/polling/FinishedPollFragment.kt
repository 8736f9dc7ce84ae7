package com.obnefen.conference3.ui.polling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obnefen.conference3.databinding.FinishedPollFragmentBinding
import com.obnefen.conference3.model.Poll

class FinishedPollFragment : Fragment() {

    companion object {
        fun create(fromPoll: Poll): FinishedPollFragment {
            return FinishedPollFragment().also {
                it.poll = fromPoll
            }
        }
    }

    /**
     * Must be set through create before the view is created, since the binding reads it in
     * onCreateView.
     */
    lateinit var poll: Poll

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FinishedPollFragmentBinding.inflate(inflater, container, false).apply {
        this.model = poll
    }.root
}
