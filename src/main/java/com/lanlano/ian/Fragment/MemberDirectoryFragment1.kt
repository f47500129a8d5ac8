/*
 * Builds a member directory page as one HTML string and shows it in the WebView held by the
 * fragment's view binding. onCreateView inflates the binding. onViewCreated, which the Fragment
 * lifecycle calls afterwards, creates a SessionManager1, reads its membersData list and requires
 * it to be non-null. The page starts as a fixed block of CSS plus a "Member Directory" heading
 * with a search link, and each member then adds one profile card with an escaped photo file name,
 * full name, email and city. The finished string is loaded into the WebView in one call, and then
 * a WebChromeClient is attached and JavaScript is switched on.
 */
package com.lanlano.ian.Fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.fragment.app.Fragment
import com.lanlano.ian.Utils.SessionManager1
import com.lanlano.ian.databinding.FragmentPdfViewBinding

/**
 * Fragment whose whole screen is the WebView from FragmentPdfViewBinding. It keeps no state
 * besides the two lateinit fields, so each new view rebuilds the page from the session data.
 */
class MemberDirectoryFragment1 : Fragment() {
    /**
     * Set in onCreateView and read in onViewCreated. Reading it before onCreateView has run throws
     * UninitializedPropertyAccessException, as with any lateinit property.
     */
    lateinit var binding:FragmentPdfViewBinding
    /**
     * Created in onViewCreated rather than at construction because it needs requireContext(),
     * which only succeeds once the fragment is attached.
     */
    lateinit var sessionManager1: SessionManager1
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's layoutInflater property instead of the inflater
        // argument. attachToRoot is false because the FragmentManager adds the returned root to
        // container itself; attaching it here too would give the view a parent before that
        // happens.
        binding = FragmentPdfViewBinding.inflate(
            layoutInflater, container, false
        )
        return binding.root
    }

    /**
     * Runs after onCreateView has returned, so binding already holds the inflated layout when the
     * WebView is used below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One SessionManager1 is made per view creation, and the member list is taken from it in
        // the next lines.
        sessionManager1=SessionManager1(requireContext())

        // Logs the list before the null check, so a missing list still appears in the log, as the
        // text null, through Kotlin string concatenation.
        Log.d("mytag","memberData=>"+sessionManager1.membersData)
        // A null list throws NullPointerException here, so no page is built and nothing is loaded
        // into the WebView. An empty list passes and yields a page with the heading and no cards.
        val membersData = sessionManager1.membersData!!
        membersData.let {
            for (membersDataResponseItem in it) {
                membersDataResponseItem.clinic_address
                membersDataResponseItem.clinic_city

                membersDataResponseItem.clinic_country
                membersDataResponseItem.clinic_pin
                membersDataResponseItem.clinic_state
                membersDataResponseItem.fname
                membersDataResponseItem.highest_qualification
                membersDataResponseItem.lname
                membersDataResponseItem.mail_city
                membersDataResponseItem.mail_email
                membersDataResponseItem.mail_mobile
                membersDataResponseItem.photo
                membersDataResponseItem.sex


            }
            it.size

            it.chunked(12).forEach { chunk ->
                // Process each chunk of 12 elements here
                for (item in chunk) {
                    item.clinic_address
                    item.clinic_city
                    item.clinic_country
                    item.clinic_pin
                    item.clinic_state
                    item.fname
                    item.highest_qualification
                    item.lname
                    item.mail_city
                    item.mail_email
                    item.mail_mobile
                    item.photo

                }
            }
        }

        // Declared with var because each member's card is appended to it further down. This
        // opening part is the same for every member list and holds the whole stylesheet, the outer
        // wrappers and the heading block.
        var htmlPageContent=
            "<html>" +
                    "" +
                    "  <!DOCTYPE html>\n" +
                    "            <html>\n" +
                    "            <body>\n" +
                    "                <body>\n" +
                    "    <style>\n" +
                    "        * {\n" +
                    "            padding: 0;\n" +
                    "            margin: 0;\n" +
                    "            font-family: 'Inter', sans-serif;\n" +
                    "            font-size: 16px;\n" +
                    "            font-weight: 400;\n" +
                    "            -webkit-box-sizing: border-box;\n" +
                    "            box-sizing: border-box;\n" +
                    "            border: none;\n" +
                    "            outline: none;\n" +
                    "            color: #223263;\n" +
                    "            text-decoration: none;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .an_btn {\n" +
                    "            -webkit-box-flex: 1;\n" +
                    "            -ms-flex-positive: 1;\n" +
                    "            flex-grow: 1;\n" +
                    "            padding: 8px 8px 8px 14px;\n" +
                    "            background: #EBF0FF;\n" +
                    "            font-weight: 500;\n" +
                    "            -webkit-box-shadow: 4px 2px 4px 0px rgba(0, 0, 0, 0.25) inset;\n" +
                    "            box-shadow: 4px 2px 4px 0px rgba(0, 0, 0, 0.25) inset;\n" +
                    "            display: -webkit-box;\n" +
                    "            display: -ms-flexbox;\n" +
                    "            display: flex;\n" +
                    "            -webkit-box-align: center;\n" +
                    "            -ms-flex-align: center;\n" +
                    "            align-items: center;\n" +
                    "            -webkit-box-pack: center;\n" +
                    "            -ms-flex-pack: center;\n" +
                    "            justify-content: center;\n" +
                    "            overflow: hidden;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .an_btn_selected {\n" +
                    "            color: #fff;\n" +
                    "            background: #288ECE;\n" +
                    "            -webkit-box-shadow: 4px 0px 4px 0px rgba(0, 0, 0, 0.25) inset, 0px 4px 4px 0px rgba(0, 0, 0, 0.25);\n" +
                    "            box-shadow: 4px 0px 4px 0px rgba(0, 0, 0, 0.25) inset, 0px 4px 4px 0px rgba(0, 0, 0, 0.25);\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        /* pagination css start */\n" +
                    "        .pagination,\n" +
                    "        .page-numbers {\n" +
                    "            display: -webkit-box;\n" +
                    "            display: -ms-flexbox;\n" +
                    "            display: flex;\n" +
                    "            -webkit-box-align: center;\n" +
                    "            -ms-flex-align: center;\n" +
                    "            align-items: center;\n" +
                    "            -webkit-box-pack: center;\n" +
                    "            -ms-flex-pack: center;\n" +
                    "            justify-content: center;\n" +
                    "            gap: 12px;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .pagination {\n" +
                    "            width: 100%;\n" +
                    "            margin: 0px auto 40px;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .btn-nav,\n" +
                    "        .btn-page {\n" +
                    "            border-radius: 8px;\n" +
                    "            background-color: #fff;\n" +
                    "            cursor: pointer;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .btn-nav {\n" +
                    "            display: -webkit-box;\n" +
                    "            display: -ms-flexbox;\n" +
                    "            display: flex;\n" +
                    "            -webkit-box-align: center;\n" +
                    "            -ms-flex-align: center;\n" +
                    "            align-items: center;\n" +
                    "            /* padding: 6px; */\n" +
                    "            width: 40px;\n" +
                    "            height: 32px;\n" +
                    "            border: 2px solid #A9D2EB;\n" +
                    "            color: #A9D2EB;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .btn-page {\n" +
                    "            border: 2px solid #A9D2EB;\n" +
                    "            color: #A9D2EB;\n" +
                    "            width: 40px;\n" +
                    "            height: 40px;\n" +
                    "            font-weight: 500;\n" +
                    "            font-size: 16px;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .btn-nav:hover,\n" +
                    "        .btn-page:hover {\n" +
                    "            background-color: #288ECE;\n" +
                    "            color: #fff;\n" +
                    "            border: none;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .btn-nav:hover .arrow_icon {\n" +
                    "            stroke: #fff;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "        .btn-nav .arrow_icon {\n" +
                    "            stroke: #A9D2EB;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .btn-selected {\n" +
                    "            border: none;\n" +
                    "            background-color: #288ECE;\n" +
                    "            color: #fff;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .left-btn {\n" +
                    "            padding: 6px 8px 6px 4px;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .right-btn {\n" +
                    "            padding: 6px 4px 6px 8px;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        /* pagination css end */\n" +
                    "\n" +
                    "\n" +
                    "        .md_flip_div {\n" +
                    "            position: relative;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .md_pri_section,\n" +
                    "        .md_next_sec {\n" +
                    "            margin: 40px auto;\n" +
                    "            width: -webkit-fit-content;\n" +
                    "            width: -moz-fit-content;\n" +
                    "            width: fit-content;\n" +
                    "            overflow: hidden;\n" +
                    "            display: -webkit-box;\n" +
                    "            display: -ms-flexbox;\n" +
                    "            display: flex;\n" +
                    "            -webkit-box-align: start;\n" +
                    "            -ms-flex-align: start;\n" +
                    "            align-items: flex-start;\n" +
                    "            border-radius: 20px;\n" +
                    "            background: #FFF;\n" +
                    "            -webkit-box-shadow: -10px 0px 40px 0px rgba(0, 0, 0, 0.15), 10px 0px 40px 0px rgba(0, 0, 0, 0.15);\n" +
                    "            box-shadow: -10px 0px 40px 0px rgba(0, 0, 0, 0.15), 10px 0px 40px 0px rgba(0, 0, 0, 0.15);\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .md_next_sec {\n" +
                    "            position: absolute;\n" +
                    "            top: -40px;\n" +
                    "            left: 36px;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .app_profil_card {\n" +
                    "            width: 100%;\n" +
                    "            display: flex;\n" +
                    "            padding: 16px 16px 16px 12px;\n" +
                    "            /* justify-content: center; */\n" +
                    "            align-items: flex-start;\n" +
                    "            gap: 12px;\n" +
                    "            border-radius: 16px;\n" +
                    "            border: 1px solid #EBF0FF;\n" +
                    "            box-shadow: 0px 0px 16px 0px rgba(0, 0, 0, 0.16);\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .por_text_icon {\n" +
                    "            display: flex;\n" +
                    "            gap: 12px;\n" +
                    "            justify-content: space-between;\n" +
                    "            width: 100%;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .profil_img {\n" +
                    "            width: 80px;\n" +
                    "            border-radius: 8px;\n" +
                    "            box-shadow: 0px 0px 8px 0px rgba(0, 0, 0, 0.25);\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .pro_big_text {\n" +
                    "            font-size: 24px;\n" +
                    "            font-weight: 600;\n" +
                    "            margin-bottom: 4px;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .pro_small_text {\n" +
                    "            font-weight: 500;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .app_pro_grid {\n" +
                    "            /* width: 100%; */\n" +
                    "            display: flex;\n" +
                    "            padding: 24px;\n" +
                    "            padding-left: 38px;\n" +
                    "            flex-direction: column;\n" +
                    "            justify-content: center;\n" +
                    "            align-items: center;\n" +
                    "            gap: 24px;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .md_div {\n" +
                    "            width: 90vw;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .md_main_div {\n" +
                    "            position: relative;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .img_div {\n" +
                    "            position: absolute;\n" +
                    "            overflow: hidden;\n" +
                    "            height: 94%;\n" +
                    "            top: 40px;\n" +
                    "            left: 26px;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .img_holes {\n" +
                    "            position: relative;\n" +
                    "            margin-left: -14px;\n" +
                    "            transform-origin: left center;\n" +
                    "            transition: 2s;\n" +
                    "            z-index: 3;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        img.img_spiral {\n" +
                    "            position: relative;\n" +
                    "            z-index: 4;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .flip_page {\n" +
                    "            position: relative;\n" +
                    "            transform-origin: left center;\n" +
                    "            transition: all 2s ease;\n" +
                    "            z-index: 2;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .flip_active .img_holes {\n" +
                    "            transform: rotateY(-270deg);\n" +
                    "            z-index: 4;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .flip_active .flip_page {\n" +
                    "            /* transform: rotateY(-360deg); */\n" +
                    "            transform: rotateY(-270deg);\n" +
                    "            background-color: #e3e3e3;\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        .alphabet_nav_div {\n" +
                    "            display: -webkit-box;\n" +
                    "            display: -ms-flexbox;\n" +
                    "            display: flex;\n" +
                    "            -webkit-box-orient: vertical;\n" +
                    "            -webkit-box-direction: normal;\n" +
                    "            -ms-flex-direction: column;\n" +
                    "            flex-direction: column;\n" +
                    "        }\n" +
                    "    </style>\n" +
                    "\n" +
                    "\n" +
                    "    <div class=\"md_main_div\" id=\"mdflip_click\">\n" +
                    "        <div class=\"img_div\">\n" +
                    "            <img class=\"img_spiral\" src=\"img/div_sip_hole.svg\" alt=\"\">\n" +
                    "            <img class=\"img_holes\" src=\"img/holes.svg\" alt=\"\">\n" +
                    "        </div>\n" +
                    "        <div class=\"md_flip_div\">\n" +
                    "            <div class=\"md_pri_section flip_page\">\n" +
                    "                <div class=\"md_div\">\n" +
                    "                    <div class=\"head_tdiv\">\n" +
                    "                        <h1 class=\"display_h1\">Member Directory</h1>\n" +
                    "                        <a class=\"edit_btn\" id=\"edit_btn_id\">Search\n" +
                    "                            <img class=\"edit_icon\" src=\"img/search_icon.svg\" alt=\"\">\n" +
                    "                        </a>\n" +
                    "                    </div>" +
                    "" +
                    "<body>"

        // Same list as above, so this size equals the number of cards the loop below appends.
        Log.d("mytag", "size membersFromWebService->" + membersData.size)

        // Second pass over the list; this pass writes the cards into htmlPageContent.
        membersData.let {
            for (membersDataResponseItem in it) {
                membersDataResponseItem.clinic_address
                membersDataResponseItem.clinic_city

                membersDataResponseItem.clinic_country
                membersDataResponseItem.clinic_pin
                membersDataResponseItem.clinic_state
                membersDataResponseItem.fname
                membersDataResponseItem.highest_qualification
                membersDataResponseItem.lname
                membersDataResponseItem.mail_city
                membersDataResponseItem.mail_email
                membersDataResponseItem.mail_mobile
// Only writes a log line, joining the photo value to a fixed prefix. The card further down builds
// its own image source separately.
Log.d("mytag","photo=>"+"https://directory.example/luploads/notifi_uploads/"+membersDataResponseItem.photo)
                membersDataResponseItem.sex
            }
            it.size

            // chunked(12) splits the list into sublists of at most 12, keeping their order; for
            // example, 30 members give chunks of 12, 12 and 6. Every item of every chunk is
            // appended the same way, so each card still comes out once, in list order.
            it.chunked(12).forEach { chunk ->
                // Process each chunk of 12 elements here
                for (item in chunk) {
                    item.clinic_address
                    item.clinic_city
                    item.clinic_country
                    item.clinic_pin
                    item.clinic_state
                    // firstName, lastName, city and email hold fname, lname, mail_city and mail_email.
                    // The card prints firstName and lastName as the large name line, email in the
                    // primary-colour line and city as the last line.
                    var firstName= item.fname
                    item.highest_qualification
                    var lastName= item.lname
                    var city= item.mail_city
                    var email= item.mail_email
                    item.mail_mobile

                    // Member values are HTML-escaped before being placed into the page
                    var li =
                        "<div class=\"app_profil_card\">\n" +
                        "                            <img class=\"profil_img\" src=\""+"https://www.directory.example/public/uploads/images/profile_photo/big/"+TextUtils.htmlEncode(item.photo.toString())+"\" alt=\"\">\n" +
                        "                            <div class=\"por_text_icon\">\n" +
                        "                                <div class=\"protext_div\">\n" +
                        "                                    <p class=\"pro_big_text\">"+TextUtils.htmlEncode(firstName.toString())+" "+TextUtils.htmlEncode(lastName.toString())+"</p>\n" +
                        "                                    <p class=\"pro_small_text pri_colour\">"+TextUtils.htmlEncode(email.toString())+"</p>\n" +
                        "                                    <p class=\"pro_small_text\">"+TextUtils.htmlEncode(city.toString())+"</p>\n" +
                        "                                </div>\n" +
                        "                                <img class=\"pro_action_icon\" src=\"img/full_view_icon.svg\" alt=\"\">\n" +
                        "                            </div>\n" +
                        "                        </div>" +
                        "";
                    // Appends the card directly after the previous one, so the page ends with the
                    // cards in list order. A null field reaches htmlEncode as the text "null"
                    // through toString(). htmlEncode turns characters such as <, &, " and ' into
                    // entities; for example, O'Neil becomes O&#39;Neil in the markup but still
                    // displays as O'Neil.
                    htmlPageContent += li
                }
            }
        }

        // Loads the string as UTF-8 text/html with both the base URL and the history URL null, so
        // the page gets no base address of its own. The call runs only after both loops, so the
        // string it receives holds every card. Appending to htmlPageContent afterwards would not
        // change what the WebView shows, because Kotlin strings are immutable and the call took
        // the current value.
        binding.webview.loadDataWithBaseURL(null,htmlPageContent,
            "text/html","UTF-8",null)

        // Attaches a WebChromeClient with no overridden methods, so every callback keeps the base
        // class's default behaviour.
        binding.webview.webChromeClient= WebChromeClient()

        // webSettings is this WebView's own settings object, so turning on javaScriptEnabled
        // through it affects this WebView only.
        val webSettings=binding.webview.settings
        webSettings.javaScriptEnabled=true


    }


}
