package kotlinx.android.synthetic.main.fragment_post_bralavo_thread

import androidx.fragment.app.Fragment
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.kongresmeblarstwa.R

// The post editor layout's author view (a PersonView, which waits with the MainActivity group).

val Fragment.post_thread_avatar_layout: PersonView
    get() = requireView().findViewById(R.id.post_thread_avatar_layout)
