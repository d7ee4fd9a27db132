// Stand-in for me.yokeyword.fragmentation (not served here): the activity base that RxActivity
// extends. The app calls none of its fragment stack, so it is a plain AppCompat activity.
package me.yokeyword.fragmentation

import androidx.appcompat.app.AppCompatActivity

/**
 * Back presses go straight to AppCompatActivity, whereas the library's SupportActivity first pops
 * its fragment stack.
 */
open class SupportActivity : AppCompatActivity()
