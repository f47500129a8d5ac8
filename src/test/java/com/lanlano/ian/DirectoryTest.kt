/*
 * Checks the member directory fragment, reached through the member sheet after a member login and
 * through the app's dynamic shortcut. Each check reads first names from the fragment's adapter.
 * The 16 members split into a first page of 12 and a second page of 4. Paging, jumping by letter,
 * searching and the numbered page buttons must each land on one of those two pages.
 */
package com.lanlano.ian

import android.content.pm.ShortcutManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.Adapter.MemberDirectoryAdapter
import com.lanlano.ian.Fragment.MemberDirectoryFragment
import com.lanlano.ian.Fragment.MemberDirectoryProfileDetailsFragment
import com.lanlano.ian.Utils.SessionManager1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J10: the member directory, 12 a page by first name, from the member sheet or the shortcut. */
class DirectoryTest : AppTestBase() {
    private val firstPage = listOf("Anil", "Bina", "Deepa", "Esha", "Farhan", "Gita", "Harish", "Indira", "Jatin",
        "Kavya", "Lalit", "Meera")
    private val secondPage = listOf("Nikhil", "Priya", "Rahul", "Sunita")

    /**
     * Reads the adapter's current list rather than the rows on screen, so all 12 names count even
     * when only some of them are visible.
     */
    private fun MemberDirectoryFragment.names() =
        (binding.recycleviewMemberDirectory.adapter as MemberDirectoryAdapter).memberDirectoryArrayList!!.map { it.fname }

    /** Row [position] of the list, scrolled into view as the user would. */
    private fun RecyclerView.row(position: Int): View {
        // A RecyclerView creates holders only near the visible range, so without the scroll and a
        // pass of the main looper the lookup returns null for far rows and the !! throws.
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun directoryFromSheet(): MemberDirectoryFragment {
        loginMember()
        val main = syncedMain()
        main.memberSheet().findViewById<View>(R.id.layout_member_directory).performClick()
        idle()
        return main.shownPage() as MemberDirectoryFragment
    }

    @Test
    fun directoryPagesJumpsAndOpensAMember() {
        val page = directoryFromSheet()
        assertEquals(firstPage, page.names())
        page.binding.textViewNext.performClick()
        assertEquals(secondPage, page.names())
        page.binding.textViewPrevious.performClick()
        assertEquals(firstPage, page.names())
        page.binding.textViewNext1.performClick()
        // Page 0 made the previous controls unclickable; a later page makes them clickable again.
        assertTrue(page.binding.textViewPrevious.isClickable && page.binding.textViewPrevious1.isClickable)
        page.binding.textViewPrevious1.performClick()
        assertEquals(firstPage, page.names())

        // Row 17 of the alphabet list lands on the second page. Each search then shows the page
        // that holds its match, Kavya on the first page and Sunita on the second.
        page.binding.recycleviewAlphbets.row(17).findViewById<View>(R.id.layout_alphabet).performClick()
        assertEquals(secondPage, page.names())
        page.binding.editTextSearchMember.setText("ka")
        assertEquals(firstPage, page.names())
        page.binding.editTextSearchMember.setText("Su")
        assertEquals(secondPage, page.names())

        val host = page.requireActivity()
        // The last search left the second page shown, so row 1 here is that page's second name.
        page.binding.recycleviewMemberDirectory.row(1)
            .findViewById<View>(R.id.linearlayout_memberDetails_MemberDirectoryAdapter).performClick()
        idle()
        val details = (host.shownPage() as MemberDirectoryProfileDetailsFragment).binding
        assertEquals("Priya Sen", details.textViewMemberNameMemberDirectoryDetailsFragment.text.toString())
        assertEquals("priya.sen@mail.example", details.textViewMemberEmailIDMemberDirectoryDetailsFragment.text.toString())
        // The directory has no birth date, and the clinic address is not one.
        assertEquals("", details.textViewDobMemberDirectoryDetailsFragment.text.toString())
    }

    /** Page buttons are labelled from 1: "1" is the first page, "2" the second. */
    @Test
    fun pageButtonShowsThePageOfItsLabel() {
        val page = directoryFromSheet()
        // The button at position 1 is labelled 2 and shows the second page; the button at position
        // 0 returns to the first page.
        page.binding.recycleviewButton.row(1).findViewById<View>(R.id.button).performClick()
        assertEquals(secondPage, page.names())
        page.binding.recycleviewButton.row(0).findViewById<View>(R.id.button).performClick()
        assertEquals(firstPage, page.names())
    }

    @Test
    fun shortcutOpensTheDirectory() {
        val main = syncedMain()
        val shortcut = main.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single()
        assertEquals("Member Directory", shortcut.shortLabel)
        // The launcher starts the shortcut's intent as a new MainActivity, in a new task.
        val opened = launch(MainActivity::class.java, shortcut.intent)
        assertEquals(firstPage, (opened.shownPage() as MemberDirectoryFragment).names())
    }

    @Test
    fun memberOutOfTheDirectoryHasNoDirectoryRow() {
        loginMember()
        val main = syncedMain()
        // The value "0" marks the member as outside the directory, and the sheet's row must then
        // be gone rather than merely invisible.
        SessionManager1(app).setMemberDirectoryVisibility("0")
        assertEquals(View.GONE, main.memberSheet().findViewById<View>(R.id.layout_member_directory).visibility)
    }
}
