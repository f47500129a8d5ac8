/*
 * Shows the member list as pages of twelve rows sorted by first name, with a strip of numbered
 * page buttons, previous/next and first/last controls, an A-to-Z index and a search box. Each page
 * is cut from the member list held by SessionManager1, which is sorted in place by trimmed first
 * name, so all paging works on that one order. The zero-based page index currentVisiblePosition is
 * the state every control shares. Each handler updates it, loads the page through loadlist or an
 * inline slice, and moves the page-button highlight, and most also call GetAlphbetPosition to
 * highlight the letter the page starts with. onViewCreated must build the view model, the page
 * buttons and the Room view model before init and loadlist run, because those read the button
 * adapter and memberViewModel.
 */
package com.lanlano.ian.Fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlano.ian.Activity.FragmentwithBackActivity
import com.lanlano.ian.Activity.MyProfileActivity
import com.lanlano.ian.Adapter.AlphabetAdapter
import com.lanlano.ian.Adapter.ButtonAdapter
import com.lanlano.ian.Adapter.MemberDirectoryAdapter
import com.lanlano.ian.Adapter.MemberDirectoryAdapter1
import com.lanlano.ian.Data.CallEvent.ButtonAdapterClick.AdapterButtonclick
import com.lanlano.ian.Data.CallEvent.MemberDirectoryCall.OnClickMember
import com.lanlano.ian.Data.CallEvent.MemberDirectoryClick.AlbhabetClick
import com.lanlano.ian.IANProviderFactory
import com.lanlano.ian.IANRespository
import com.lanlano.ian.IANViewModel
import com.lanlano.ian.IAN_ROOM_DATABASE.IAN_Database
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberRepository
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberViewModel
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberViewModelFactory
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Member
import com.lanlano.ian.Model.MemberDirectoryModel.MemberDirectoryResponse.MemberDirectoryResponseItem
import com.lanlano.ian.Model.alphabetsData
import com.lanlano.ian.R
import com.lanlano.ian.Utils.ConstantApp
import com.lanlano.ian.Utils.ResourceApp
import com.lanlano.ian.Utils.SessionManager1
import com.lanlano.ian.databinding.AdapterAlphabetsBinding
import com.lanlano.ian.databinding.FragmentMemberDirectoryBinding

import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import kotlin.math.min

/**
 * Acts as its own listener for control clicks, search text, letter taps, page-button taps and
 * member taps, so every callback works directly on the shared page state.
 */
class MemberDirectoryFragment : Fragment(), View.OnClickListener, TextWatcher, AlbhabetClick,
    AdapterButtonclick, OnClickMember {

    lateinit var alphabetsBinding: AdapterAlphabetsBinding
    lateinit var binding: FragmentMemberDirectoryBinding
    /**
     * Fixed count used only to size the page-button strip; it does not depend on how many members
     * the session holds.
     */
    private val TOTAL_LIST_ITEMS = 2500
    var sortedMemberDirectoryArrayList: ArrayList<MemberDirectoryResponseItem>? = null
    var alphabetsArrayList: ArrayList<alphabetsData>? = null
    lateinit var memberDirectoryAdapter: MemberDirectoryAdapter
    lateinit var memberDirectoryAdapter1: MemberDirectoryAdapter1
    /**
     * Zero-based index of the page on screen; page n covers sorted rows n*12 through n*12+11.
     */
    private var currentVisiblePosition = 0
    /**
     * Rows per page, and also the divisor that turns a row index into a page index, e.g. row 30 is
     * on page 2.
     */
    private val NUM_ITEMS_PAGE = 12
    /**
     * Set once in onViewCreated; noOfBtns - 1 is the last page index, used by the last-page
     * control and as the bound for next.
     */
    private var noOfBtns = 0
    lateinit var alphabetAdapter: AlphabetAdapter

    private var btns: Array<Button>? = null
    /**
     * Set by GetAlphbetPosition from ConstantApp.getCurrentPageNumber and then passed on to
     * getAlphabetStartForPage.
     */
    var currentPage = 1
    /**
     * Holds the sorted full member list after loadlist or GetAlphbetPosition runs; both replace it
     * with a fresh read from the session.
     */
    var memberDirectoryArrayList: ArrayList<MemberDirectoryResponseItem>? = null
    /**
     * Rows of the current page; loadlist clears and refills this same list and hands it to a new
     * adapter.
     */
    var memberDirectoryPageArrayList: ArrayList<MemberDirectoryResponseItem>? = null

    lateinit var progressDialog: ProgressDialog
    lateinit var viewModel: IANViewModel
    lateinit var memberViewModel: MemberViewModel
    lateinit var sessionManager: SessionManager1
    /**
     * Button views labeled 1 up to noOfBtns; ButtonAdapter shows them and reports taps to
     * buttonClick.
     */
    var buttons: MutableList<Button> = ArrayList()
    lateinit var adapter: ButtonAdapter
    var slicedData: ArrayList<MemberDirectoryResponseItem>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only MyProfileActivity gets its title set here; FragmentwithBackActivity takes its title
        // from the arguments in onViewCreated.
        if (activity is MyProfileActivity) {
            (activity as MyProfileActivity).updateTitle("Member Directory")
        }
        binding = FragmentMemberDirectoryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments
        if (bundle != null) {
            val title = bundle.getString("title")
            Log.d("mytag", "title=>" + title)
            // When hosted by FragmentwithBackActivity, the arguments must carry a "title" string,
            // since it is force-unwrapped.
            if (activity is FragmentwithBackActivity) {
                (activity as FragmentwithBackActivity).updateTitle(title!!)
            }
        }

        // Runs first so that viewModel and progressDialog exist before anything observes or shows
        // them.
        getViewModel()

        // These lists are dereferenced with !! by loadlist and the handlers, so they must exist
        // before any of those run.
        memberDirectoryArrayList = ArrayList()
        memberDirectoryPageArrayList = ArrayList()
        sortedMemberDirectoryArrayList = ArrayList()
        slicedData = ArrayList()

        sessionManager = SessionManager1(requireContext())
        // Number of page buttons, based on TOTAL_LIST_ITEMS split into pages of NUM_ITEMS_PAGE
        noOfBtns = if (memberDirectoryArrayList!!.size % NUM_ITEMS_PAGE == 0) {
            // The list was just created empty, so its size mod 12 is 0 and this branch is taken:
            // 2500 / 12 gives 208 buttons in integer division.
            TOTAL_LIST_ITEMS / NUM_ITEMS_PAGE
        } else {
            (TOTAL_LIST_ITEMS / NUM_ITEMS_PAGE) + 1
        }

        Log.d("mytag", "noOfBtns=>" + noOfBtns)
        Log.d("mytag", "noOfBtns1=>" + memberDirectoryArrayList)

        buttons = ArrayList()
        // Button i shows label i + 1; e.g. the last of 208 buttons reads "208" and opens page
        // index 207.
        for (i in 0 until noOfBtns) {
            val button = Button(requireContext())
            button.text = (i + 1).toString()
            buttons.add(button)
        }

        // The button adapter has to exist before init, which sets its selected item.
        adapter = ButtonAdapter(requireContext(), buttons, this)
        binding.recycleviewButton?.adapter = adapter

        // Must precede init(), which observes memberViewModel.allData.
        createRoomDatabase()
        init()
        initView()
        // Shows page 0 from the members already kept in the session.
        loadlist(0)

        // The fragment itself watches the search text, so each edit runs onTextChanged.
        binding.editTextSearchMember.addTextChangedListener(this)

        binding.textViewNext.setOnClickListener(this)
        binding.textViewPrevious.setOnClickListener(this)
        binding.textViewNext1?.setOnClickListener(this)
        binding.textViewPrevious1?.setOnClickListener(this)
    }

    /**
     * Builds MemberViewModel from a MemberRepository wrapping the Room DAOs. ViewModelProvider
     * scopes it to this fragment, so it is kept across configuration changes of the fragment.
     */
    private fun createRoomDatabase() {
        val database = IAN_Database.getDatabase(requireContext())

        val repository = MemberRepository(
            database.ianDao(),
            database.notificationDao(), database.eventDao(),
            database.quick_linksDao(), database.subSectionMember(),
            database.Notification_Active_InActiveDao(), database
        )
        memberViewModel = ViewModelProvider(
            this,
            MemberViewModelFactory(repository)
        )[MemberViewModel::class.java]
    }

    /**
     * Vertical layouts for the alphabet and member lists and a horizontal one for the page-button
     * strip; fixed size tells each RecyclerView that item changes do not alter its own size.
     */
    private fun initView() {

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recycleviewAlphbets.setLayoutManager(linearLayoutManager)
        binding.recycleviewAlphbets.setHasFixedSize(true)

        val memberLayoutManager = LinearLayoutManager(context)
        memberLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recycleviewMemberDirectory.setLayoutManager(memberLayoutManager)
        binding.recycleviewMemberDirectory.setHasFixedSize(true)

        val buttonLayoutManager = LinearLayoutManager(context)
        buttonLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.recycleviewButton?.setLayoutManager(buttonLayoutManager)
        binding.recycleviewButton?.setHasFixedSize(true)
    }

    private fun init() {
        // Builds the 26 index entries A to Z with ids 1 to 26. A gets the top-curved background, Z
        // the bottom-curved one and every other letter the middle one, while the second drawable
        // is the same for all.
        alphabetsArrayList = ArrayList()
        alphabetsArrayList!!.add(
            alphabetsData(
                1,
                "A",
                R.drawable.aplaphet_top_curve_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                2,
                "B",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                3,
                "C",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                4,
                "D",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                5,
                "E",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                6,
                "F",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                7,
                "G",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                8,
                "H",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                9,
                "I",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                10,
                "J",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                11,
                "K",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                12,
                "L",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                13,
                "M",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                14,
                "N",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                15,
                "O",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                16,
                "P",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                17,
                "Q",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                18,
                "R",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                19,
                "S",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                20,
                "T",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                21,
                "U",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                22,
                "V",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                23,
                "W",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                24,
                "X",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                25,
                "Y",
                R.drawable.alphabet_middle_background,
                R.drawable.alphabet_middle_background1
            )
        )
        alphabetsArrayList!!.add(
            alphabetsData(
                26,
                "Z",
                R.drawable.alphabet_bottom_curve_background,
                R.drawable.alphabet_middle_background1
            )
        )

        // Letter taps come back to this fragment through onClickAlbhabet.
        alphabetAdapter = AlphabetAdapter(requireContext(), alphabetsArrayList!!, this)
        binding.recycleviewAlphbets?.adapter = alphabetAdapter

        // The observer does nothing with the Room data it receives.
        memberViewModel.allData.observe(viewLifecycleOwner) { }

        // currentVisiblePosition is still 0 here, so the first page button and the first index
        // entry, A, start highlighted.
        adapter.setSelectedItem(currentVisiblePosition)
        adapter.notifyDataSetChanged()
        alphabetAdapter.setSelectedItem(currentVisiblePosition)
        alphabetAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {

        // Last-page control: jumps to page noOfBtns - 1, e.g. 207 with 208 buttons.
        if (v === binding.textViewNext1) {
            binding.recycleviewButton?.scrollToPosition(noOfBtns - 1)
            loadlist(noOfBtns - 1)
            currentVisiblePosition = noOfBtns - 1
            GetAlphbetPosition(currentVisiblePosition,1)
            adapter.setSelectedItem(currentVisiblePosition)
            adapter.notifyDataSetChanged()
        } else if (v === binding.textViewPrevious1) {
            // First-page control: back to page 0; loadlist(0) also makes both previous controls
            // unclickable.
            binding.recycleviewButton?.scrollToPosition(0)
            loadlist(0)
            currentVisiblePosition = 0
            GetAlphbetPosition(0,1)
            adapter.setSelectedItem(currentVisiblePosition)
            adapter.notifyDataSetChanged()
        } else if (v === binding.textViewNext) {
            // The index is raised before the bound check, and GetAlphbetPosition runs on it either
            // way; the page itself only changes while the index stays below noOfBtns.
            currentVisiblePosition++
            GetAlphbetPosition(currentVisiblePosition,1)
            Log.d("mytag", "currentVisiblePosition=>" + currentVisiblePosition)
            if (currentVisiblePosition < noOfBtns) {
                binding.recycleviewButton?.scrollToPosition(currentVisiblePosition)
                adapter.changeButtonBackground()
                loadlist(currentVisiblePosition)
                adapter.setSelectedItem(currentVisiblePosition)
                adapter.notifyDataSetChanged()
            }
        } else if (v === binding.textViewPrevious) {
            // Stops at 0, so the index never goes negative.
            if (currentVisiblePosition > 0) currentVisiblePosition--
            GetAlphbetPosition(currentVisiblePosition,1)
            adapter.setSelectedItem(currentVisiblePosition)
            adapter.notifyDataSetChanged()
            // At page 0 both previous controls stop taking clicks.
            if (currentVisiblePosition == 0) {
                loadlist(0)
                binding.textViewPrevious.isClickable = false
                binding.textViewPrevious1.isClickable = false
            } else {
                Log.d("mytag", "currentVisiblePosition=>" + currentVisiblePosition)
                binding.recycleviewButton.scrollToPosition(currentVisiblePosition)
                loadlist(currentVisiblePosition)

            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Only logs, and only when the EditText's hash code equals the text's hash code; the
        // search itself runs in onTextChanged.
        if (binding.editTextSearchMember.hashCode() == (s?.hashCode() ?: 0)) {
            Log.d("mytag", "onTextChanged=>" + binding.editTextSearchMember?.text.toString())
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (binding.editTextSearchMember.hashCode() == (s?.hashCode() ?: 0)) {
            Log.d("mytag", "onTextChanged=>" + binding.editTextSearchMember.text.toString())
        }

        // The text's length picks between a jump to the first match and a reset to page 0.
        Log.d("mytag", "p0!!.length=>" + s!!.length)
        if (s.length != 0) {
            memberDirectoryArrayList!!.clear()
            // Reads and sorts the full list the same way loadlist does, so a match index here maps
            // to the page loadlist would show.
            val membersData = sessionManager.getMembersData()

            Collections.sort(
                membersData, Comparator { item, item1 ->
                    item.fname.trim().toString().compareTo(item1.fname.trim().toString())
                })

            // Finds the first member whose first name starts with the typed text, ignoring case;
            // with no match the index stays 0 and page 0 is shown.
            var matchIndex: Int = 0
            for (i in 0 until membersData!!.size)
                if (membersData.get(i).fname.startsWith(s, true)) {
                    matchIndex = i
                    Log.d("mytag", "aplabet=>" + matchIndex / NUM_ITEMS_PAGE)
                    break
                }
            // Example: a first match at row 30 gives page 30 / 12 = 2.
            currentVisiblePosition = matchIndex / NUM_ITEMS_PAGE

            // Page 2 covers rows 24 up to min(36, size); the min keeps the last page short instead
            // of running past the end of the list.
            val startIndex = currentVisiblePosition * NUM_ITEMS_PAGE
            val endIndex = min(startIndex + NUM_ITEMS_PAGE, membersData.size)
            // A copy of the slice in a local that shadows the slicedData field; the field is not
            // changed.
            val slicedData = ArrayList(membersData.subList(startIndex, endIndex))

            memberDirectoryAdapter = MemberDirectoryAdapter(requireContext(), slicedData, this)
            binding.recycleviewMemberDirectory?.adapter = memberDirectoryAdapter
            memberDirectoryAdapter.notifyDataSetChanged()

            // Scrolls the member list by the row index in the full sorted list, and the button
            // strip to the page's button.
            binding.recycleviewMemberDirectory.scrollToPosition(matchIndex)
            binding.recycleviewButton.scrollToPosition(currentVisiblePosition)
            adapter.setSelectedItem(currentVisiblePosition)
            adapter.notifyDataSetChanged()
            GetAlphbetPosition(currentVisiblePosition,1)
        } else {
            // Empty search: back to page 0 with the first page button and the first letter
            // highlighted.
            loadlist(0)
            adapter.setSelectedItem(0)
            adapter.notifyDataSetChanged()
            binding.recycleviewButton.scrollToPosition(0)
            alphabetAdapter.setSelectedItem(0)
            alphabetAdapter.notifyDataSetChanged()
        }
        Log.d("mytag", "onTextChanged=>" + binding.editTextSearchMember?.text.toString())
    }

    override fun afterTextChanged(s: Editable?) {
        // Log-only check like the one in beforeTextChanged, done on the string forms of the hash
        // codes.
        if (binding.editTextSearchMember?.hashCode().toString() == (s?.hashCode()
                ?: 0).toString()
        ) {
            Log.d("mytag", "onTextChanged=>" + binding.editTextSearchMember?.text)
        }
    }

    /**
     * Same jump as a search, with the tapped letter as the prefix: sort, find the first first name
     * starting with that letter ignoring case, and show its page. If no name starts with it, page
     * 0 is shown.
     */
    override fun onClickAlbhabet(position: Int, alphabet: alphabetsData, view: View) {
        memberDirectoryArrayList!!.clear()
        val membersData = sessionManager.getMembersData()

        Collections.sort(
            membersData, Comparator { item, item1 ->
                item.fname.trim().toString().compareTo(item1.fname.trim().toString())
            })

        var matchIndex: Int = 0
        for (i in 0 until membersData!!.size)
            if (membersData.get(i).fname.startsWith(alphabet.alphabet!!, true)) {
                matchIndex = i
                Log.d("mytag", "aplabet=>" + matchIndex / NUM_ITEMS_PAGE)
                break
            }

        // E.g. the first "M" name at row 150 lands on page 150 / 12 = 12, rows 144 to 155.
        currentVisiblePosition = matchIndex / NUM_ITEMS_PAGE
        Log.d("mytag", "currentPage=>" + currentVisiblePosition)

        val startIndex = currentVisiblePosition * NUM_ITEMS_PAGE
        val endIndex = min(startIndex + NUM_ITEMS_PAGE, membersData.size)
        val slicedData = ArrayList(membersData.subList(startIndex, endIndex))

        // Unlike loadlist, this path leaves memberDirectoryPageArrayList and the clickability of
        // the previous controls as they were.
        memberDirectoryAdapter = MemberDirectoryAdapter(requireContext(), slicedData, this)
        binding.recycleviewMemberDirectory?.adapter = memberDirectoryAdapter
        memberDirectoryAdapter.notifyDataSetChanged()

        binding.recycleviewMemberDirectory.scrollToPosition(matchIndex)
        binding.recycleviewButton.scrollToPosition(currentVisiblePosition)
        adapter.setSelectedItem(currentVisiblePosition)
        adapter.notifyDataSetChanged()

    }

    /**
     * Labels run from 1 and pages from 0, so the page index is the label less 1.
     */
    override fun buttonClick(position: Int, view: View, text: String) {
        Log.d("mytag", "clicked position=>" + text)
        // toInt throws on a label that is not a number; the labels built in onViewCreated are page
        // numbers. E.g. label "5" gives page 4, rows 48 to 59.
        currentVisiblePosition = text.toInt() - 1
        GetAlphbetPosition(currentVisiblePosition,1)
        loadlist(currentVisiblePosition)

    }

    // Shows page `number` of the members sorted by first name
    private fun loadlist(number: Int) {
        // Clears the old list object, then points the field at a fresh read from the session.
        memberDirectoryArrayList!!.clear()
        memberDirectoryArrayList = sessionManager.getMembersData()

        // Sorts in place by trimmed first name with String.compareTo, which is case-sensitive, so
        // names with upper-case initials sort before names with lower-case initials.
        Collections.sort(
            memberDirectoryArrayList, Comparator { item, item1 ->
                item.fname.trim().toString().compareTo(item1.fname.trim().toString())
            })

        Log.d("mytag", "MemberDirectoryArrayList size=>" + memberDirectoryArrayList!!.size)
        // Example: page 2 starts at row 24, and the loop copies rows 24 to 35, stopping early at
        // the end of the list.
        var start = number * NUM_ITEMS_PAGE
        Log.d("mytag", "start=>" + start)

        memberDirectoryPageArrayList!!.clear()
        for (i in start until start + NUM_ITEMS_PAGE) {
            if (i >= memberDirectoryArrayList!!.size)
                break
            memberDirectoryPageArrayList!!.add(memberDirectoryArrayList!!.get(i))
        }
        // A new adapter is built for each page, over the same reused page list.
        memberDirectoryAdapter = MemberDirectoryAdapter(requireContext(), memberDirectoryPageArrayList!!, this)
        binding.recycleviewMemberDirectory?.adapter = memberDirectoryAdapter
        memberDirectoryAdapter.notifyDataSetChanged()
        // Previous controls that page 0 made unclickable take clicks again on any later page.
        binding.textViewPrevious.isClickable = number > 0
        binding.textViewPrevious1.isClickable = number > 0

    }

    /**
     * Linear scan for the first exact, case-sensitive first-name match; returns -1 when none
     * matches, and arr must not be null.
     */
    fun findIndex(
        arr: ArrayList<MemberDirectoryResponseItem>?,
        target: String
    ): Int {
        for (i in arr!!.indices) {
            if (arr[i].fname == target) {
                return i
            }
        }
        return -1
    }

    /**
     * Starts the fetch with the dialog passed along, then attaches the observer that handles the
     * result.
     */
    private fun getMemberDirectoryData() {
        viewModel.getMemberDirectory(progressDialog)
        MemberDirectoryDataResponse()
    }

    private fun MemberDirectoryDataResponse() {
        // The observer is tied to the view lifecycle, so it stops with the view; each call adds
        // another observer.
        viewModel.MemberDirectoryLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResourceApp.Success -> {

                    val data = response.data
                    // The response is stored in the session first, because loadlist reads its rows
                    // from there.
                    data?.let { sessionManager.setMembersData(it) }

                    loadlist(0)

                    for (i in data!!.indices) {
                        val responseBean = data[i]
                        if (responseBean.clinic_address != null) {
                            Member(
                                0,
                                responseBean.clinic_address!!,
                                responseBean.clinic_city,
                                responseBean.clinic_country,
                                responseBean.clinic_pin,
                                responseBean.clinic_state,
                                responseBean.fname,
                                responseBean.highest_qualification,
                                responseBean.lname,
                                responseBean.mail_city,
                                responseBean.mail_email,
                                responseBean.mail_mobile,
                                responseBean.photo,
                                responseBean.sex
                            )
                        }

                    }

                    Log.d("mytag", "response of memberDirectory" + response.data)

                    // Dismissed on both Success and Error, which pairs with show() on Loading.
                    progressDialog.dismiss()

                }

                is ResourceApp.Error -> {
                    progressDialog.dismiss()

                }

                is ResourceApp.Loading -> {
                    // The dialog cannot be cancelled (set in getViewModel), so it blocks input
                    // until Success or Error.
                    progressDialog.show()
                }

                else -> {
                }
            }

        }
    }

    /**
     * Builds IANViewModel through IANProviderFactory with a new IANRespository and the
     * application, scoped to this fragment, plus the wait dialog used while loading.
     */
    private fun getViewModel() {
        val respository = IANRespository()
        val factory = IANProviderFactory(respository, requireActivity().application)
        viewModel = ViewModelProvider(
            this,
            factory
        ).get(IANViewModel::class.java)

        progressDialog = ProgressDialog(context)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
    }

    // Highlights the alphabet entry that the given page starts with
    fun GetAlphbetPosition(currentVisiblePosition: Int,direction: Int){
        // Re-reads and re-sorts the members on every call, so the page is resolved against the
        // same order that loadlist shows.
        memberDirectoryArrayList = sessionManager.getMembersData()

        Collections.sort(
            memberDirectoryArrayList, Comparator { item, item1 ->
                item.fname.trim().toString().compareTo(item1.fname.trim().toString())
            })

        // The page index is handed to ConstantApp together with the constant 3000; every caller in
        // this fragment passes direction 1.
        currentPage = ConstantApp.getCurrentPageNumber(currentVisiblePosition, 3000,direction)

        val alphabetStart =
            ConstantApp.getAlphabetStartForPage(memberDirectoryArrayList!!, NUM_ITEMS_PAGE, currentPage)

        // A null start means ConstantApp found no first letter for that page; the letter highlight
        // is then left as it was.
        if (alphabetStart != null) {
            println("Page $currentPage starts with character: $alphabetStart")
            Log.d("mytag","Page $currentPage starts with character: $alphabetStart")

            // Maps the letter to its index in alphabetsArrayList, and that entry is then selected
            // and scrolled into view.
            val positionOfAlphabet = ConstantApp.getPositionOfAlphabet(alphabetStart.toString(), alphabetsArrayList!!)
            println("Position of $alphabetStart: $positionOfAlphabet")

            alphabetAdapter.setSelectedItem(positionOfAlphabet)
            alphabetAdapter.notifyDataSetChanged()
            binding.recycleviewAlphbets.scrollToPosition(positionOfAlphabet)
            Log.d("mytag","Position of $alphabetStart: $positionOfAlphabet")
        } else {
            println("Invalid page number")
            Log.d("mytag","Invalid page number")

        }
    }

    override fun onClickedMember(data: MemberDirectoryResponseItem, position: Int) {
        Log.d("mytag","Member Directory clicked=>"+data)
        // Opens the details screen in place of this one.
        setFragment(MemberDirectoryProfileDetailsFragment())
        // commit() only schedules the transaction, so saving the tapped member here still happens
        // before the details fragment is created.
        sessionManager.saveMemberDirectoryData(requireContext(),data)


    }

    /**
     * Replaces whatever sits in relativelayout_container, with an empty tag; the transaction is
     * not added to the back stack.
     */
    fun setFragment(fragment: Fragment) {
        val fragmentTransaction: FragmentTransaction =
            requireActivity().supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.relativelayout_container, fragment, "").commit()

    }
}
