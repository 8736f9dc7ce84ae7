/*
 * Turns an Android layout resource id and a view into the matching data binding object for that
 * layout. A static table first maps each known R.layout id to a local number from 1 to 46, and
 * getDataBinder switches on that number. It then checks that the view's tag matches the expected
 * layout string before it builds the binding class for that layout. Two lazily built tables answer
 * the reverse questions: getLayoutId maps a tag string back to the R.layout id, and
 * convertBrIdToString maps a binding variable id to its name. The layout constants, the lookup
 * table, the switch and the tag table all list the same layouts, so adding or removing a layout
 * means changing all four together.
 */
package com.obnefen.conference3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnefen.conference3.databinding.ActivePollFragmentBindingImpl;
import com.obnefen.conference3.databinding.ActivityAnnouncementDetailsBindingImpl;
import com.obnefen.conference3.databinding.ActivityStandardFeaturedCardDetailBindingImpl;
import com.obnefen.conference3.databinding.AnnouncementsAnnouncementItemBindingImpl;
import com.obnefen.conference3.databinding.AnnouncementsFragmentBindingImpl;
import com.obnefen.conference3.databinding.ChatSpeechbubbleMeBindingImpl;
import com.obnefen.conference3.databinding.ChatSpeechbubbleOtherBindingImpl;
import com.obnefen.conference3.databinding.ConferenceSelectionActivityBindingImpl;
import com.obnefen.conference3.databinding.ContactlistItemBindingImpl;
import com.obnefen.conference3.databinding.ConversationItemBindingImpl;
import com.obnefen.conference3.databinding.EmptyViewBindingImpl;
import com.obnefen.conference3.databinding.FeaturedCardItemBindingImpl;
import com.obnefen.conference3.databinding.FeaturedCardItemSuggestedBindingImpl;
import com.obnefen.conference3.databinding.FeaturedFragmentBindingImpl;
import com.obnefen.conference3.databinding.FinishedPollFragmentBindingImpl;
import com.obnefen.conference3.databinding.FinishedPollsBindingImpl;
import com.obnefen.conference3.databinding.FragmentAboutBindingImpl;
import com.obnefen.conference3.databinding.FragmentInsideVenueBindingImpl;
import com.obnefen.conference3.databinding.FragmentLocationDetailBindingImpl;
import com.obnefen.conference3.databinding.FragmentOutsideVenueBindingImpl;
import com.obnefen.conference3.databinding.FragmentPollingReviewBindingImpl;
import com.obnefen.conference3.databinding.InclSessionLinksBindingImpl;
import com.obnefen.conference3.databinding.MainActivityBindingImpl;
import com.obnefen.conference3.databinding.MoreFragmentBindingImpl;
import com.obnefen.conference3.databinding.PollingPollBindingImpl;
import com.obnefen.conference3.databinding.PollingPollresultBindingImpl;
import com.obnefen.conference3.databinding.PollingresultItemBindingImpl;
import com.obnefen.conference3.databinding.RewardsFragmentBindingImpl;
import com.obnefen.conference3.databinding.RewardsRatedsessionItemBindingImpl;
import com.obnefen.conference3.databinding.ScheduleFragmentBindingImpl;
import com.obnefen.conference3.databinding.ScheduleSessionBindingImpl;
import com.obnefen.conference3.databinding.ScheduleSingledayPageBindingImpl;
import com.obnefen.conference3.databinding.ScheduleTimeslotHeaderBindingImpl;
import com.obnefen.conference3.databinding.ScheduleTimeslotSessionsBindingImpl;
import com.obnefen.conference3.databinding.SchedulefilterFragmentBindingImpl;
import com.obnefen.conference3.databinding.SessionDetailsFragmentBindingImpl;
import com.obnefen.conference3.databinding.SessionLinkListItemBindingImpl;
import com.obnefen.conference3.databinding.SessiondetailsPollActiveBindingImpl;
import com.obnefen.conference3.databinding.SessiondetailsQuestionBindingImpl;
import com.obnefen.conference3.databinding.SessiondetailsRatequestionBindingImpl;
import com.obnefen.conference3.databinding.SpeakerDetailsFragmentBindingImpl;
import com.obnefen.conference3.databinding.SpeakerDetailsNetworkingItemBindingImpl;
import com.obnefen.conference3.databinding.SpeakerListFragmentBindingImpl;
import com.obnefen.conference3.databinding.SpeakerListSpeakerItemBindingImpl;
import com.obnefen.conference3.databinding.SpeakerSimpleItemBindingImpl;
import com.obnefen.conference3.databinding.VenueFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its lookup methods. The class
 * holds no instance state: every table is static and is filled once when its class is initialized.
 * Instances can therefore be created freely, and separate instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 46, one per layout, with no gaps and no repeats. They start
   * at 1, not 0, because getDataBinder reads the SparseIntArray value 0 as "not one of these
   * layouts". A new constant must stay positive and unique, and it needs a matching case in the
   * switch.
   */
  private static final int LAYOUT_ACTIVEPOLLFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENTDETAILS = 2;

  private static final int LAYOUT_ACTIVITYSTANDARDFEATUREDCARDDETAIL = 3;

  private static final int LAYOUT_ANNOUNCEMENTSANNOUNCEMENTITEM = 4;

  private static final int LAYOUT_ANNOUNCEMENTSFRAGMENT = 5;

  private static final int LAYOUT_CHATSPEECHBUBBLEME = 6;

  private static final int LAYOUT_CHATSPEECHBUBBLEOTHER = 7;

  private static final int LAYOUT_CONFERENCESELECTIONACTIVITY = 8;

  private static final int LAYOUT_CONTACTLISTITEM = 9;

  private static final int LAYOUT_CONVERSATIONITEM = 10;

  private static final int LAYOUT_EMPTYVIEW = 11;

  private static final int LAYOUT_FEATUREDCARDITEM = 12;

  private static final int LAYOUT_FEATUREDCARDITEMSUGGESTED = 13;

  private static final int LAYOUT_FEATUREDFRAGMENT = 14;

  private static final int LAYOUT_FINISHEDPOLLFRAGMENT = 15;

  private static final int LAYOUT_FINISHEDPOLLS = 16;

  private static final int LAYOUT_FRAGMENTABOUT = 17;

  private static final int LAYOUT_FRAGMENTINSIDEVENUE = 18;

  private static final int LAYOUT_FRAGMENTLOCATIONDETAIL = 19;

  private static final int LAYOUT_FRAGMENTOUTSIDEVENUE = 20;

  private static final int LAYOUT_FRAGMENTPOLLINGREVIEW = 21;

  private static final int LAYOUT_INCLSESSIONLINKS = 22;

  private static final int LAYOUT_MAINACTIVITY = 23;

  private static final int LAYOUT_MOREFRAGMENT = 24;

  private static final int LAYOUT_POLLINGPOLL = 25;

  private static final int LAYOUT_POLLINGPOLLRESULT = 26;

  private static final int LAYOUT_POLLINGRESULTITEM = 27;

  private static final int LAYOUT_REWARDSFRAGMENT = 28;

  private static final int LAYOUT_REWARDSRATEDSESSIONITEM = 29;

  private static final int LAYOUT_SCHEDULEFRAGMENT = 30;

  private static final int LAYOUT_SCHEDULESESSION = 31;

  private static final int LAYOUT_SCHEDULESINGLEDAYPAGE = 32;

  private static final int LAYOUT_SCHEDULETIMESLOTHEADER = 33;

  private static final int LAYOUT_SCHEDULETIMESLOTSESSIONS = 34;

  private static final int LAYOUT_SCHEDULEFILTERFRAGMENT = 35;

  private static final int LAYOUT_SESSIONDETAILSFRAGMENT = 36;

  private static final int LAYOUT_SESSIONLINKLISTITEM = 37;

  private static final int LAYOUT_SESSIONDETAILSPOLLACTIVE = 38;

  private static final int LAYOUT_SESSIONDETAILSQUESTION = 39;

  private static final int LAYOUT_SESSIONDETAILSRATEQUESTION = 40;

  private static final int LAYOUT_SPEAKERDETAILSFRAGMENT = 41;

  private static final int LAYOUT_SPEAKERDETAILSNETWORKINGITEM = 42;

  private static final int LAYOUT_SPEAKERLISTFRAGMENT = 43;

  private static final int LAYOUT_SPEAKERLISTSPEAKERITEM = 44;

  private static final int LAYOUT_SPEAKERSIMPLEITEM = 45;

  /**
   * The highest local number is 46, which equals both the number of switch cases and the initial
   * capacity given to the lookup tables. A layout added after this one would take 47.
   */
  private static final int LAYOUT_VENUEFRAGMENT = 46;

  /**
   * Maps each R.layout resource id (the key) to its local LAYOUT_ number (the value). The capacity
   * of 46 matches the number of entries put in the static block below. A SparseIntArray keeps int
   * keys without boxing them and returns 0 for an absent key. getDataBinder relies on that 0 as
   * the miss signal.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Every entry pairs a layout resource with the constant of the same name. The order of the
    // puts does not affect lookups, because each key is a distinct resource id. A mismatched pair
    // here would route a layout to the wrong switch case. Its tag check would then fail and throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.active_poll_fragment, LAYOUT_ACTIVEPOLLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.activity_announcement_details, LAYOUT_ACTIVITYANNOUNCEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.activity_standard_featured_card_detail, LAYOUT_ACTIVITYSTANDARDFEATUREDCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.announcements_announcement_item, LAYOUT_ANNOUNCEMENTSANNOUNCEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.announcements_fragment, LAYOUT_ANNOUNCEMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.chat_speechbubble_me, LAYOUT_CHATSPEECHBUBBLEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.chat_speechbubble_other, LAYOUT_CHATSPEECHBUBBLEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.conference_selection_activity, LAYOUT_CONFERENCESELECTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.contactlist_item, LAYOUT_CONTACTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.conversation_item, LAYOUT_CONVERSATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.featured_card_item, LAYOUT_FEATUREDCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.featured_card_item_suggested, LAYOUT_FEATUREDCARDITEMSUGGESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.featured_fragment, LAYOUT_FEATUREDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.finished_poll_fragment, LAYOUT_FINISHEDPOLLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.finished_polls, LAYOUT_FINISHEDPOLLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.fragment_inside_venue, LAYOUT_FRAGMENTINSIDEVENUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.fragment_location_detail, LAYOUT_FRAGMENTLOCATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.fragment_outside_venue, LAYOUT_FRAGMENTOUTSIDEVENUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.fragment_polling_review, LAYOUT_FRAGMENTPOLLINGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.incl_session_links, LAYOUT_INCLSESSIONLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.more_fragment, LAYOUT_MOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.polling_poll, LAYOUT_POLLINGPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.polling_pollresult, LAYOUT_POLLINGPOLLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.pollingresult_item, LAYOUT_POLLINGRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.rewards_fragment, LAYOUT_REWARDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.rewards_ratedsession_item, LAYOUT_REWARDSRATEDSESSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.schedule_fragment, LAYOUT_SCHEDULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.schedule_session, LAYOUT_SCHEDULESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.schedule_singleday_page, LAYOUT_SCHEDULESINGLEDAYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.schedule_timeslot_header, LAYOUT_SCHEDULETIMESLOTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.schedule_timeslot_sessions, LAYOUT_SCHEDULETIMESLOTSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.schedulefilter_fragment, LAYOUT_SCHEDULEFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.session_details_fragment, LAYOUT_SESSIONDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.session_link_list_item, LAYOUT_SESSIONLINKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.sessiondetails_poll_active, LAYOUT_SESSIONDETAILSPOLLACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.sessiondetails_question, LAYOUT_SESSIONDETAILSQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.sessiondetails_ratequestion, LAYOUT_SESSIONDETAILSRATEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.speaker_details_fragment, LAYOUT_SPEAKERDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.speaker_details_networking_item, LAYOUT_SPEAKERDETAILSNETWORKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.speaker_list_fragment, LAYOUT_SPEAKERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.speaker_list_speaker_item, LAYOUT_SPEAKERLISTSPEAKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.speaker_simple_item, LAYOUT_SPEAKERSIMPLEITEM);
    // This is the last of the 46 entries. Any layout missing from this block makes getDataBinder
    // return null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnefen.conference3.R.layout.venue_fragment, LAYOUT_VENUEFRAGMENT);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The method works in two
   * steps: it translates the resource id to a local number, then it confirms the view's tag names
   * the same layout. It returns null only when layoutId is not in the table. For a known layout it
   * either returns a new binding or throws. A null tag gives a RuntimeException, and a tag of the
   * wrong value gives an IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. A resource id from another module or
    // another resource type therefore yields 0 here and not an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values come from the table, since every constant is between 1 and 46. Anything
    // not positive skips the tag check entirely and falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. Views inflated from layouts outside this table
      // never have their tag inspected.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is treated as a hard error rather than a
      // miss. This check runs before the switch, so every case below can assume the tag is
      // non-null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no default branch. Every value the lookup can return, 1 through 46, has a
      // case, and each case block ends in either a return or a throw. So no case falls through
      // into the next, and the method only reaches the closing return null when the layout is
      // unknown.
      switch(localizedLayoutId) {
        // Worked example: layoutId is R.layout.active_poll_fragment, so the lookup gives 1 and
        // control enters this case. If the tag is "layout/active_poll_fragment_0", an
        // ActivePollFragmentBindingImpl is built around the view. Any other tag throws.
        case  LAYOUT_ACTIVEPOLLFRAGMENT: {
          // equals is called on the string literal, not on the tag. A tag that is not a String
          // therefore just compares unequal and leads to the IllegalArgumentException, with no
          // cast error. The match is exact and case-sensitive.
          if ("layout/active_poll_fragment_0".equals(tag)) {
            // The component and the view are passed through unchanged. Each call creates a new
            // binding object, and nothing is cached between calls.
            return new ActivePollFragmentBindingImpl(component, view);
          }
          // The message embeds the tag's own toString value. It shows which tag arrived when a
          // view is bound against a layout it was not inflated from.
          throw new IllegalArgumentException("The tag for active_poll_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCEMENTDETAILS: {
          if ("layout/activity_announcement_details_0".equals(tag)) {
            return new ActivityAnnouncementDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTANDARDFEATUREDCARDDETAIL: {
          if ("layout/activity_standard_featured_card_detail_0".equals(tag)) {
            return new ActivityStandardFeaturedCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_standard_featured_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTSANNOUNCEMENTITEM: {
          if ("layout/announcements_announcement_item_0".equals(tag)) {
            return new AnnouncementsAnnouncementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for announcements_announcement_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTSFRAGMENT: {
          if ("layout/announcements_fragment_0".equals(tag)) {
            return new AnnouncementsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for announcements_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSPEECHBUBBLEME: {
          if ("layout/chat_speechbubble_me_0".equals(tag)) {
            return new ChatSpeechbubbleMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_speechbubble_me is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSPEECHBUBBLEOTHER: {
          if ("layout/chat_speechbubble_other_0".equals(tag)) {
            return new ChatSpeechbubbleOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_speechbubble_other is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFERENCESELECTIONACTIVITY: {
          if ("layout/conference_selection_activity_0".equals(tag)) {
            return new ConferenceSelectionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conference_selection_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTLISTITEM: {
          if ("layout/contactlist_item_0".equals(tag)) {
            return new ContactlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contactlist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONITEM: {
          if ("layout/conversation_item_0".equals(tag)) {
            return new ConversationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_item is invalid. Received: " + tag);
        }
        // Worked example: R.layout.empty_view maps to 11 in the lookup, so this case runs. It
        // accepts only the tag "layout/empty_view_0" and otherwise throws IllegalArgumentException
        // naming empty_view.
        case  LAYOUT_EMPTYVIEW: {
          if ("layout/empty_view_0".equals(tag)) {
            return new EmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDCARDITEM: {
          if ("layout/featured_card_item_0".equals(tag)) {
            return new FeaturedCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDCARDITEMSUGGESTED: {
          if ("layout/featured_card_item_suggested_0".equals(tag)) {
            return new FeaturedCardItemSuggestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_card_item_suggested is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDFRAGMENT: {
          if ("layout/featured_fragment_0".equals(tag)) {
            return new FeaturedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINISHEDPOLLFRAGMENT: {
          if ("layout/finished_poll_fragment_0".equals(tag)) {
            return new FinishedPollFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finished_poll_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINISHEDPOLLS: {
          if ("layout/finished_polls_0".equals(tag)) {
            return new FinishedPollsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finished_polls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSIDEVENUE: {
          if ("layout/fragment_inside_venue_0".equals(tag)) {
            return new FragmentInsideVenueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inside_venue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONDETAIL: {
          if ("layout/fragment_location_detail_0".equals(tag)) {
            return new FragmentLocationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTSIDEVENUE: {
          if ("layout/fragment_outside_venue_0".equals(tag)) {
            return new FragmentOutsideVenueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outside_venue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLLINGREVIEW: {
          if ("layout/fragment_polling_review_0".equals(tag)) {
            return new FragmentPollingReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_polling_review is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLSESSIONLINKS: {
          if ("layout/incl_session_links_0".equals(tag)) {
            return new InclSessionLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for incl_session_links is invalid. Received: " + tag);
        }
        // Same pattern as every other case: local number 23, with an exact match on
        // "layout/main_activity_0" before MainActivityBindingImpl is constructed.
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREFRAGMENT: {
          if ("layout/more_fragment_0".equals(tag)) {
            return new MoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POLLINGPOLL: {
          if ("layout/polling_poll_0".equals(tag)) {
            return new PollingPollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for polling_poll is invalid. Received: " + tag);
        }
        case  LAYOUT_POLLINGPOLLRESULT: {
          if ("layout/polling_pollresult_0".equals(tag)) {
            return new PollingPollresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for polling_pollresult is invalid. Received: " + tag);
        }
        case  LAYOUT_POLLINGRESULTITEM: {
          if ("layout/pollingresult_item_0".equals(tag)) {
            return new PollingresultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pollingresult_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSFRAGMENT: {
          if ("layout/rewards_fragment_0".equals(tag)) {
            return new RewardsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSRATEDSESSIONITEM: {
          if ("layout/rewards_ratedsession_item_0".equals(tag)) {
            return new RewardsRatedsessionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_ratedsession_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEFRAGMENT: {
          if ("layout/schedule_fragment_0".equals(tag)) {
            return new ScheduleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULESESSION: {
          if ("layout/schedule_session_0".equals(tag)) {
            return new ScheduleSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_session is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULESINGLEDAYPAGE: {
          if ("layout/schedule_singleday_page_0".equals(tag)) {
            return new ScheduleSingledayPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_singleday_page is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULETIMESLOTHEADER: {
          if ("layout/schedule_timeslot_header_0".equals(tag)) {
            return new ScheduleTimeslotHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_timeslot_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULETIMESLOTSESSIONS: {
          if ("layout/schedule_timeslot_sessions_0".equals(tag)) {
            return new ScheduleTimeslotSessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_timeslot_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEFILTERFRAGMENT: {
          if ("layout/schedulefilter_fragment_0".equals(tag)) {
            return new SchedulefilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedulefilter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONDETAILSFRAGMENT: {
          if ("layout/session_details_fragment_0".equals(tag)) {
            return new SessionDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for session_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONLINKLISTITEM: {
          if ("layout/session_link_list_item_0".equals(tag)) {
            return new SessionLinkListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for session_link_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONDETAILSPOLLACTIVE: {
          if ("layout/sessiondetails_poll_active_0".equals(tag)) {
            return new SessiondetailsPollActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sessiondetails_poll_active is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONDETAILSQUESTION: {
          if ("layout/sessiondetails_question_0".equals(tag)) {
            return new SessiondetailsQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sessiondetails_question is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONDETAILSRATEQUESTION: {
          if ("layout/sessiondetails_ratequestion_0".equals(tag)) {
            return new SessiondetailsRatequestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sessiondetails_ratequestion is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEAKERDETAILSFRAGMENT: {
          if ("layout/speaker_details_fragment_0".equals(tag)) {
            return new SpeakerDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for speaker_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEAKERDETAILSNETWORKINGITEM: {
          if ("layout/speaker_details_networking_item_0".equals(tag)) {
            return new SpeakerDetailsNetworkingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for speaker_details_networking_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEAKERLISTFRAGMENT: {
          if ("layout/speaker_list_fragment_0".equals(tag)) {
            return new SpeakerListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for speaker_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEAKERLISTSPEAKERITEM: {
          if ("layout/speaker_list_speaker_item_0".equals(tag)) {
            return new SpeakerListSpeakerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for speaker_list_speaker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEAKERSIMPLEITEM: {
          if ("layout/speaker_simple_item_0".equals(tag)) {
            return new SpeakerSimpleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for speaker_simple_item is invalid. Received: " + tag);
        }
        // This is the last case, for local number 46. Together with the 45 cases above, it covers
        // every value put into INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_VENUEFRAGMENT: {
          if ("layout/venue_fragment_0".equals(tag)) {
            return new VenueFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for venue_fragment is invalid. Received: " + tag);
        }
      }
    }
    // The method reaches here only when the lookup returned 0, meaning layoutId is not one of the
    // 46 layouts. Returning null rather than throwing lets a caller try another mapper for that
    // id.
    return null;
  }

  /**
   * This overload takes several root views for one layout. It returns null for a null or empty
   * array and for an unknown layoutId. For a known layout it throws RuntimeException when the
   * first view has no tag, and otherwise it still returns null, because no case here builds a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null-or-empty guard comes before views[0] is read. Without it, an empty array would
    // throw ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same lookup and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to the R.layout resource id it names. For example,
   * "layout/venue_fragment_0" returns R.layout.venue_fragment. The method returns 0 both for a
   * null tag and for any string not in the table, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns early. This keeps the HashMap lookup below from ever being asked for a
    // null key.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys initializes that nested class on first use. So the
    // 46-entry map is built only when getLayoutId is first called, not when this class loads. The
    // lookup is exact and case-sensitive.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer result is unboxed only after the null check. A missing key therefore yields 0
    // instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding variable id to its variable name. For example, 5 gives "model" and 13
   * gives "scheduleVM". Ids outside the table give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Any localId below 0 or above 17 produces
    // null, which is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Here that is exactly one: the base adapters
   * mapper from the data binding library, created fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single mapper that is added. The list is a new mutable
    // ArrayList each time, so a caller changing it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names indexed by id. Because it is a nested static class, its table
   * is filled only when convertBrIdToString first touches it. The ids are dense from 0 to 17,
   * which is 18 entries, matching the initial capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is mapped to "_all". The other 17 ids run in alphabetical order of their names, from
      // "activePoll" at 1 to "uiModel" at 17.
      sKeys.put(0, "_all");
      sKeys.put(1, "activePoll");
      sKeys.put(2, "activePollUI");
      sKeys.put(3, "announcementsVM");
      sKeys.put(4, "canDisplayPrivateData");
      sKeys.put(5, "model");
      sKeys.put(6, "network");
      sKeys.put(7, "poll");
      sKeys.put(8, "pollVM");
      sKeys.put(9, "questionInputUI");
      sKeys.put(10, "ratingInputUI");
      sKeys.put(11, "respondedPollsUI");
      sKeys.put(12, "sched");
      sKeys.put(13, "scheduleVM");
      sKeys.put(14, "sessionViewModel");
      sKeys.put(15, "speaker");
      sKeys.put(16, "timeSlot");
      // This is the last id. convertBrIdToString returns null for any id above 17.
      sKeys.put(17, "uiModel");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP combined with the switch's tag strings: each expected
   * tag maps to its R.layout id. Its keys must stay identical to the literals the switch compares
   * against. Otherwise getLayoutId and getDataBinder would disagree about which tag belongs to
   * which layout. Like InnerBrLookup, it is filled when first accessed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0", exactly as checked in the
      // matching switch case. For example, this key returns R.layout.active_poll_fragment, the
      // same id that the first lookup entry maps to local number 1.
      sKeys.put("layout/active_poll_fragment_0", com.obnefen.conference3.R.layout.active_poll_fragment);
      sKeys.put("layout/activity_announcement_details_0", com.obnefen.conference3.R.layout.activity_announcement_details);
      sKeys.put("layout/activity_standard_featured_card_detail_0", com.obnefen.conference3.R.layout.activity_standard_featured_card_detail);
      sKeys.put("layout/announcements_announcement_item_0", com.obnefen.conference3.R.layout.announcements_announcement_item);
      sKeys.put("layout/announcements_fragment_0", com.obnefen.conference3.R.layout.announcements_fragment);
      sKeys.put("layout/chat_speechbubble_me_0", com.obnefen.conference3.R.layout.chat_speechbubble_me);
      sKeys.put("layout/chat_speechbubble_other_0", com.obnefen.conference3.R.layout.chat_speechbubble_other);
      sKeys.put("layout/conference_selection_activity_0", com.obnefen.conference3.R.layout.conference_selection_activity);
      sKeys.put("layout/contactlist_item_0", com.obnefen.conference3.R.layout.contactlist_item);
      sKeys.put("layout/conversation_item_0", com.obnefen.conference3.R.layout.conversation_item);
      sKeys.put("layout/empty_view_0", com.obnefen.conference3.R.layout.empty_view);
      sKeys.put("layout/featured_card_item_0", com.obnefen.conference3.R.layout.featured_card_item);
      sKeys.put("layout/featured_card_item_suggested_0", com.obnefen.conference3.R.layout.featured_card_item_suggested);
      sKeys.put("layout/featured_fragment_0", com.obnefen.conference3.R.layout.featured_fragment);
      sKeys.put("layout/finished_poll_fragment_0", com.obnefen.conference3.R.layout.finished_poll_fragment);
      sKeys.put("layout/finished_polls_0", com.obnefen.conference3.R.layout.finished_polls);
      sKeys.put("layout/fragment_about_0", com.obnefen.conference3.R.layout.fragment_about);
      sKeys.put("layout/fragment_inside_venue_0", com.obnefen.conference3.R.layout.fragment_inside_venue);
      sKeys.put("layout/fragment_location_detail_0", com.obnefen.conference3.R.layout.fragment_location_detail);
      sKeys.put("layout/fragment_outside_venue_0", com.obnefen.conference3.R.layout.fragment_outside_venue);
      sKeys.put("layout/fragment_polling_review_0", com.obnefen.conference3.R.layout.fragment_polling_review);
      sKeys.put("layout/incl_session_links_0", com.obnefen.conference3.R.layout.incl_session_links);
      sKeys.put("layout/main_activity_0", com.obnefen.conference3.R.layout.main_activity);
      sKeys.put("layout/more_fragment_0", com.obnefen.conference3.R.layout.more_fragment);
      sKeys.put("layout/polling_poll_0", com.obnefen.conference3.R.layout.polling_poll);
      sKeys.put("layout/polling_pollresult_0", com.obnefen.conference3.R.layout.polling_pollresult);
      sKeys.put("layout/pollingresult_item_0", com.obnefen.conference3.R.layout.pollingresult_item);
      sKeys.put("layout/rewards_fragment_0", com.obnefen.conference3.R.layout.rewards_fragment);
      sKeys.put("layout/rewards_ratedsession_item_0", com.obnefen.conference3.R.layout.rewards_ratedsession_item);
      sKeys.put("layout/schedule_fragment_0", com.obnefen.conference3.R.layout.schedule_fragment);
      sKeys.put("layout/schedule_session_0", com.obnefen.conference3.R.layout.schedule_session);
      sKeys.put("layout/schedule_singleday_page_0", com.obnefen.conference3.R.layout.schedule_singleday_page);
      sKeys.put("layout/schedule_timeslot_header_0", com.obnefen.conference3.R.layout.schedule_timeslot_header);
      sKeys.put("layout/schedule_timeslot_sessions_0", com.obnefen.conference3.R.layout.schedule_timeslot_sessions);
      sKeys.put("layout/schedulefilter_fragment_0", com.obnefen.conference3.R.layout.schedulefilter_fragment);
      sKeys.put("layout/session_details_fragment_0", com.obnefen.conference3.R.layout.session_details_fragment);
      sKeys.put("layout/session_link_list_item_0", com.obnefen.conference3.R.layout.session_link_list_item);
      sKeys.put("layout/sessiondetails_poll_active_0", com.obnefen.conference3.R.layout.sessiondetails_poll_active);
      sKeys.put("layout/sessiondetails_question_0", com.obnefen.conference3.R.layout.sessiondetails_question);
      sKeys.put("layout/sessiondetails_ratequestion_0", com.obnefen.conference3.R.layout.sessiondetails_ratequestion);
      sKeys.put("layout/speaker_details_fragment_0", com.obnefen.conference3.R.layout.speaker_details_fragment);
      sKeys.put("layout/speaker_details_networking_item_0", com.obnefen.conference3.R.layout.speaker_details_networking_item);
      sKeys.put("layout/speaker_list_fragment_0", com.obnefen.conference3.R.layout.speaker_list_fragment);
      sKeys.put("layout/speaker_list_speaker_item_0", com.obnefen.conference3.R.layout.speaker_list_speaker_item);
      sKeys.put("layout/speaker_simple_item_0", com.obnefen.conference3.R.layout.speaker_simple_item);
      // This is the last of the 46 tag entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. Any
      // tag not in this list makes getLayoutId return 0.
      sKeys.put("layout/venue_fragment_0", com.obnefen.conference3.R.layout.venue_fragment);
    }
  }
}
