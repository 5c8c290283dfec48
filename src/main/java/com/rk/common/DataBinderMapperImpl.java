/*
 * Hands the data binding runtime the binding object for each of this module's 129 layouts. A
 * layout resource id becomes an internal number from 1 to 129, that number picks one of three
 * switch methods in blocks of fifty, and the matching case checks the root view's tag before it
 * builds the binding. A second table maps root tag strings back to resource ids, and a two-entry
 * table names binding variable ids. All tables are filled once in static initializers and only
 * read afterwards. The constants, both layout tables, the cases and the tag strings must list the
 * same layouts, or a lookup fails in one direction.
 */
package com.rk.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rk.common.databinding.ActivityAboutsBindingImpl;
import com.rk.common.databinding.ActivityActivatecardBindingImpl;
import com.rk.common.databinding.ActivityActivatedetailsBindingImpl;
import com.rk.common.databinding.ActivityAddcardtypeBindingImpl;
import com.rk.common.databinding.ActivityAddcoachmanagmentBindingImpl;
import com.rk.common.databinding.ActivityAddemployeeBindingImpl;
import com.rk.common.databinding.ActivityAddfollowupBindingImpl;
import com.rk.common.databinding.ActivityAddnewmemberBindingImpl;
import com.rk.common.databinding.ActivityAddplanBindingImpl;
import com.rk.common.databinding.ActivityAddteacherBindingImpl;
import com.rk.common.databinding.ActivityAddtestingBindingImpl;
import com.rk.common.databinding.ActivityAdministrationclassBindingImpl;
import com.rk.common.databinding.ActivityAdmissionBindingImpl;
import com.rk.common.databinding.ActivityAppointemtBindingImpl;
import com.rk.common.databinding.ActivityAssignuserBindingImpl;
import com.rk.common.databinding.ActivityBalancereansferBindingImpl;
import com.rk.common.databinding.ActivityBookingBindingImpl;
import com.rk.common.databinding.ActivityBusinessBindingImpl;
import com.rk.common.databinding.ActivityCarddetailsBindingImpl;
import com.rk.common.databinding.ActivityCardtypeBindingImpl;
import com.rk.common.databinding.ActivityCardtypedetailsBindingImpl;
import com.rk.common.databinding.ActivityChooseacourBindingImpl;
import com.rk.common.databinding.ActivityClassschedulecardBindingImpl;
import com.rk.common.databinding.ActivityClassstatisticsBindingImpl;
import com.rk.common.databinding.ActivityCoachdetailsBindingImpl;
import com.rk.common.databinding.ActivityCoachleaveBindingImpl;
import com.rk.common.databinding.ActivityCoachmanagmentBindingImpl;
import com.rk.common.databinding.ActivityCollectionBindingImpl;
import com.rk.common.databinding.ActivityCompanyBindingImpl;
import com.rk.common.databinding.ActivityConsumptionBindingImpl;
import com.rk.common.databinding.ActivityCurrencyBindingImpl;
import com.rk.common.databinding.ActivityCurrencyrecordBindingImpl;
import com.rk.common.databinding.ActivityDaughterBindingImpl;
import com.rk.common.databinding.ActivityDelaygchangBindingImpl;
import com.rk.common.databinding.ActivityDelaympiaoBindingImpl;
import com.rk.common.databinding.ActivityDelayvipcardBindingImpl;
import com.rk.common.databinding.ActivityDetailsvipcardBindingImpl;
import com.rk.common.databinding.ActivityDobusinessBindingImpl;
import com.rk.common.databinding.ActivityEditcardtypeBindingImpl;
import com.rk.common.databinding.ActivityEditprofileBindingImpl;
import com.rk.common.databinding.ActivityEmployeeBindingImpl;
import com.rk.common.databinding.ActivityEmployeeauthorBindingImpl;
import com.rk.common.databinding.ActivityEmployeedetailsBindingImpl;
import com.rk.common.databinding.ActivityEmployeerankingBindingImpl;
import com.rk.common.databinding.ActivityEmployeestatisticsBindingImpl;
import com.rk.common.databinding.ActivityEntourageBindingImpl;
import com.rk.common.databinding.ActivityFixedrecordBindingImpl;
import com.rk.common.databinding.ActivityFixedsiteBindingImpl;
import com.rk.common.databinding.ActivityFollowupBindingImpl;
import com.rk.common.databinding.ActivityFollowupusersBindingImpl;
import com.rk.common.databinding.ActivityFrozenvipcardBindingImpl;
import com.rk.common.databinding.ActivityGocardBindingImpl;
import com.rk.common.databinding.ActivityGrouplistBindingImpl;
import com.rk.common.databinding.ActivityLectureBindingImpl;
import com.rk.common.databinding.ActivityMangmentdetailsBindingImpl;
import com.rk.common.databinding.ActivityMemberBindingImpl;
import com.rk.common.databinding.ActivityMembermangmentBindingImpl;
import com.rk.common.databinding.ActivityMembershipBindingImpl;
import com.rk.common.databinding.ActivityMianBindingImpl;
import com.rk.common.databinding.ActivityModifyBindingImpl;
import com.rk.common.databinding.ActivityOrderreceivingBindingImpl;
import com.rk.common.databinding.ActivityOrderrefundBindingImpl;
import com.rk.common.databinding.ActivityQrCodeBindingImpl;
import com.rk.common.databinding.ActivityReansferBindingImpl;
import com.rk.common.databinding.ActivityReansferrecordsBindingImpl;
import com.rk.common.databinding.ActivityRechargeBindingImpl;
import com.rk.common.databinding.ActivityRechargerecordvipBindingImpl;
import com.rk.common.databinding.ActivityRenewBindingImpl;
import com.rk.common.databinding.ActivityRevenueBindingImpl;
import com.rk.common.databinding.ActivityRrvipdetailsBindingImpl;
import com.rk.common.databinding.ActivitySalesrecordsjiaolianBindingImpl;
import com.rk.common.databinding.ActivitySalevipcardBindingImpl;
import com.rk.common.databinding.ActivityScheduleBindingImpl;
import com.rk.common.databinding.ActivitySelectfollowupBindingImpl;
import com.rk.common.databinding.ActivitySelectuserBindingImpl;
import com.rk.common.databinding.ActivitySellticketBindingImpl;
import com.rk.common.databinding.ActivitySetrecorddetailsBindingImpl;
import com.rk.common.databinding.ActivitySettingBindingImpl;
import com.rk.common.databinding.ActivityShoptransactionBindingImpl;
import com.rk.common.databinding.ActivitySiteorderBindingImpl;
import com.rk.common.databinding.ActivitySiteorderpaymentBindingImpl;
import com.rk.common.databinding.ActivitySolidfieldBindingImpl;
import com.rk.common.databinding.ActivityStaffdetailsBindingImpl;
import com.rk.common.databinding.ActivityStaffsalesBindingImpl;
import com.rk.common.databinding.ActivityStaffstatisticsBindingImpl;
import com.rk.common.databinding.ActivityStoredetailsBindingImpl;
import com.rk.common.databinding.ActivityStoreinformatBindingImpl;
import com.rk.common.databinding.ActivitySuccessBindingImpl;
import com.rk.common.databinding.ActivitySupplementaryBindingImpl;
import com.rk.common.databinding.ActivityTeacherdetailsBindingImpl;
import com.rk.common.databinding.ActivityTestingdetailsBindingImpl;
import com.rk.common.databinding.ActivityTestrecordBindingImpl;
import com.rk.common.databinding.ActivityTickcollectBindingImpl;
import com.rk.common.databinding.ActivityTicketdetailsBindingImpl;
import com.rk.common.databinding.ActivityTicketffBindingImpl;
import com.rk.common.databinding.ActivityTicketmfBindingImpl;
import com.rk.common.databinding.ActivityTicketmoreBindingImpl;
import com.rk.common.databinding.ActivityTicketordersBindingImpl;
import com.rk.common.databinding.ActivityTicketpurchBindingImpl;
import com.rk.common.databinding.ActivityTicketsalesBindingImpl;
import com.rk.common.databinding.ActivityTicketsalesdetailsBindingImpl;
import com.rk.common.databinding.ActivityTrainingdetailsBindingImpl;
import com.rk.common.databinding.ActivityTrainingprogramBindingImpl;
import com.rk.common.databinding.ActivityTransactionflowBindingImpl;
import com.rk.common.databinding.ActivityUnlockdetailsBindingImpl;
import com.rk.common.databinding.ActivityUsagerecordBindingImpl;
import com.rk.common.databinding.ActivityUsagezrecordBindingImpl;
import com.rk.common.databinding.ActivityUserstatisticsBindingImpl;
import com.rk.common.databinding.ActivityVenueRecordBindingImpl;
import com.rk.common.databinding.ActivityVenueReservationBindingImpl;
import com.rk.common.databinding.ActivityVerifywriteoffBindingImpl;
import com.rk.common.databinding.ActivityVipcardBindingImpl;
import com.rk.common.databinding.ActivityVipcarddetailsBindingImpl;
import com.rk.common.databinding.ActivityVipcardselectBindingImpl;
import com.rk.common.databinding.ActivityVipconsumptionBindingImpl;
import com.rk.common.databinding.FragmentBusinBindingImpl;
import com.rk.common.databinding.FragmentCoachBindingImpl;
import com.rk.common.databinding.FragmentHeadmasterBindingImpl;
import com.rk.common.databinding.FragmentHomeBindingImpl;
import com.rk.common.databinding.FragmentMineBindingImpl;
import com.rk.common.databinding.FragmentSetrecordBindingImpl;
import com.rk.common.databinding.FragmentSettlementBindingImpl;
import com.rk.common.databinding.FragmentStaffBindingImpl;
import com.rk.common.databinding.FragmentWorkBindingImpl;
import com.rk.common.databinding.LayoutLoadBindingImpl;
import com.rk.common.databinding.LayoutLoginBindingImpl;
import com.rk.common.databinding.LayoutPrivacyBindingImpl;
import com.rk.common.databinding.LayoutUpdatemineBindingImpl;
import com.rk.common.databinding.LayoutUpdateuserpwdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Gives the data binding runtime a binding for each of this module's layouts and lists the three
 * mappers this module relies on. Instances hold no state of their own, since every method reads
 * only the static tables, so any number of instances behave the same. A layout that is not listed
 * here gives null or 0 from the lookups rather than an exception; exceptions are thrown only for a
 * listed layout whose root view has no tag or the wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder reads 0 as "not a layout of this module". No layout may ever be given 0. The
   * numbers run without gaps up to 129, in alphabetical order of the layout file names.
   */
  private static final int LAYOUT_ACTIVITYABOUTS = 1;

  private static final int LAYOUT_ACTIVITYACTIVATECARD = 2;

  private static final int LAYOUT_ACTIVITYACTIVATEDETAILS = 3;

  private static final int LAYOUT_ACTIVITYADDCARDTYPE = 4;

  private static final int LAYOUT_ACTIVITYADDCOACHMANAGMENT = 5;

  private static final int LAYOUT_ACTIVITYADDEMPLOYEE = 6;

  private static final int LAYOUT_ACTIVITYADDFOLLOWUP = 7;

  private static final int LAYOUT_ACTIVITYADDNEWMEMBER = 8;

  private static final int LAYOUT_ACTIVITYADDPLAN = 9;

  private static final int LAYOUT_ACTIVITYADDTEACHER = 10;

  private static final int LAYOUT_ACTIVITYADDTESTING = 11;

  private static final int LAYOUT_ACTIVITYADMINISTRATIONCLASS = 12;

  private static final int LAYOUT_ACTIVITYADMISSION = 13;

  private static final int LAYOUT_ACTIVITYAPPOINTEMT = 14;

  private static final int LAYOUT_ACTIVITYASSIGNUSER = 15;

  private static final int LAYOUT_ACTIVITYBALANCEREANSFER = 16;

  private static final int LAYOUT_ACTIVITYBOOKING = 17;

  private static final int LAYOUT_ACTIVITYBUSINESS = 18;

  private static final int LAYOUT_ACTIVITYCARDDETAILS = 19;

  private static final int LAYOUT_ACTIVITYCARDTYPE = 20;

  private static final int LAYOUT_ACTIVITYCARDTYPEDETAILS = 21;

  private static final int LAYOUT_ACTIVITYCHOOSEACOUR = 22;

  /**
   * Because the numbering follows the alphabet, classschedulecard (23) comes before
   * classstatistics (24). Inserting a new layout in the middle of the sequence shifts every later
   * number, and near the 50 and 100 boundaries it also moves cases from one switch method to
   * another.
   */
  private static final int LAYOUT_ACTIVITYCLASSSCHEDULECARD = 23;

  private static final int LAYOUT_ACTIVITYCLASSSTATISTICS = 24;

  private static final int LAYOUT_ACTIVITYCOACHDETAILS = 25;

  private static final int LAYOUT_ACTIVITYCOACHLEAVE = 26;

  private static final int LAYOUT_ACTIVITYCOACHMANAGMENT = 27;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 28;

  private static final int LAYOUT_ACTIVITYCOMPANY = 29;

  private static final int LAYOUT_ACTIVITYCONSUMPTION = 30;

  private static final int LAYOUT_ACTIVITYCURRENCY = 31;

  private static final int LAYOUT_ACTIVITYCURRENCYRECORD = 32;

  private static final int LAYOUT_ACTIVITYDAUGHTER = 33;

  private static final int LAYOUT_ACTIVITYDELAYGCHANG = 34;

  private static final int LAYOUT_ACTIVITYDELAYMPIAO = 35;

  private static final int LAYOUT_ACTIVITYDELAYVIPCARD = 36;

  private static final int LAYOUT_ACTIVITYDETAILSVIPCARD = 37;

  private static final int LAYOUT_ACTIVITYDOBUSINESS = 38;

  private static final int LAYOUT_ACTIVITYEDITCARDTYPE = 39;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 40;

  private static final int LAYOUT_ACTIVITYEMPLOYEE = 41;

  private static final int LAYOUT_ACTIVITYEMPLOYEEAUTHOR = 42;

  private static final int LAYOUT_ACTIVITYEMPLOYEEDETAILS = 43;

  private static final int LAYOUT_ACTIVITYEMPLOYEERANKING = 44;

  private static final int LAYOUT_ACTIVITYEMPLOYEESTATISTICS = 45;

  private static final int LAYOUT_ACTIVITYENTOURAGE = 46;

  private static final int LAYOUT_ACTIVITYFIXEDRECORD = 47;

  private static final int LAYOUT_ACTIVITYFIXEDSITE = 48;

  private static final int LAYOUT_ACTIVITYFOLLOWUP = 49;

  /**
   * 50 is the last number of the first block, since (50 - 1) / 50 = 0, so this layout is handled
   * by internalGetViewDataBinding0. A number moved across this boundary needs its case moved to
   * the other method as well.
   */
  private static final int LAYOUT_ACTIVITYFOLLOWUPUSERS = 50;

  /**
   * 51 starts the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1. Its
   * case must sit in that method and not in the first one, or the lookup falls through to a null
   * result.
   */
  private static final int LAYOUT_ACTIVITYFROZENVIPCARD = 51;

  private static final int LAYOUT_ACTIVITYGOCARD = 52;

  private static final int LAYOUT_ACTIVITYGROUPLIST = 53;

  private static final int LAYOUT_ACTIVITYLECTURE = 54;

  private static final int LAYOUT_ACTIVITYMANGMENTDETAILS = 55;

  private static final int LAYOUT_ACTIVITYMEMBER = 56;

  private static final int LAYOUT_ACTIVITYMEMBERMANGMENT = 57;

  private static final int LAYOUT_ACTIVITYMEMBERSHIP = 58;

  private static final int LAYOUT_ACTIVITYMIAN = 59;

  private static final int LAYOUT_ACTIVITYMODIFY = 60;

  private static final int LAYOUT_ACTIVITYORDERRECEIVING = 61;

  private static final int LAYOUT_ACTIVITYORDERREFUND = 62;

  /**
   * The constant drops the underscore of activity_qr_code, while the resource name, the tag string
   * and the binding class keep their own spellings. These spellings are tied together only through
   * this constant; the code applies no rule to the names.
   */
  private static final int LAYOUT_ACTIVITYQRCODE = 63;

  private static final int LAYOUT_ACTIVITYREANSFER = 64;

  private static final int LAYOUT_ACTIVITYREANSFERRECORDS = 65;

  private static final int LAYOUT_ACTIVITYRECHARGE = 66;

  private static final int LAYOUT_ACTIVITYRECHARGERECORDVIP = 67;

  private static final int LAYOUT_ACTIVITYRENEW = 68;

  private static final int LAYOUT_ACTIVITYREVENUE = 69;

  private static final int LAYOUT_ACTIVITYRRVIPDETAILS = 70;

  private static final int LAYOUT_ACTIVITYSALESRECORDSJIAOLIAN = 71;

  private static final int LAYOUT_ACTIVITYSALEVIPCARD = 72;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 73;

  private static final int LAYOUT_ACTIVITYSELECTFOLLOWUP = 74;

  private static final int LAYOUT_ACTIVITYSELECTUSER = 75;

  private static final int LAYOUT_ACTIVITYSELLTICKET = 76;

  private static final int LAYOUT_ACTIVITYSETRECORDDETAILS = 77;

  private static final int LAYOUT_ACTIVITYSETTING = 78;

  private static final int LAYOUT_ACTIVITYSHOPTRANSACTION = 79;

  private static final int LAYOUT_ACTIVITYSITEORDER = 80;

  private static final int LAYOUT_ACTIVITYSITEORDERPAYMENT = 81;

  private static final int LAYOUT_ACTIVITYSOLIDFIELD = 82;

  private static final int LAYOUT_ACTIVITYSTAFFDETAILS = 83;

  private static final int LAYOUT_ACTIVITYSTAFFSALES = 84;

  private static final int LAYOUT_ACTIVITYSTAFFSTATISTICS = 85;

  private static final int LAYOUT_ACTIVITYSTOREDETAILS = 86;

  private static final int LAYOUT_ACTIVITYSTOREINFORMAT = 87;

  private static final int LAYOUT_ACTIVITYSUCCESS = 88;

  private static final int LAYOUT_ACTIVITYSUPPLEMENTARY = 89;

  private static final int LAYOUT_ACTIVITYTEACHERDETAILS = 90;

  private static final int LAYOUT_ACTIVITYTESTINGDETAILS = 91;

  private static final int LAYOUT_ACTIVITYTESTRECORD = 92;

  private static final int LAYOUT_ACTIVITYTICKCOLLECT = 93;

  private static final int LAYOUT_ACTIVITYTICKETDETAILS = 94;

  private static final int LAYOUT_ACTIVITYTICKETFF = 95;

  private static final int LAYOUT_ACTIVITYTICKETMF = 96;

  private static final int LAYOUT_ACTIVITYTICKETMORE = 97;

  private static final int LAYOUT_ACTIVITYTICKETORDERS = 98;

  private static final int LAYOUT_ACTIVITYTICKETPURCH = 99;

  /**
   * 100 is the last number routed to internalGetViewDataBinding1, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYTICKETSALES = 100;

  /**
   * 101 begins the third block, since (101 - 1) / 50 = 2, so every layout from here up to 129 is
   * dispatched by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYTICKETSALESDETAILS = 101;

  private static final int LAYOUT_ACTIVITYTRAININGDETAILS = 102;

  private static final int LAYOUT_ACTIVITYTRAININGPROGRAM = 103;

  private static final int LAYOUT_ACTIVITYTRANSACTIONFLOW = 104;

  private static final int LAYOUT_ACTIVITYUNLOCKDETAILS = 105;

  private static final int LAYOUT_ACTIVITYUSAGERECORD = 106;

  /**
   * activity_usagezrecord is a separate layout from activity_usagerecord at 106, with its own
   * number, tag and binding class.
   */
  private static final int LAYOUT_ACTIVITYUSAGEZRECORD = 107;

  private static final int LAYOUT_ACTIVITYUSERSTATISTICS = 108;

  /**
   * As with the QR code layout, the constant joins the words that the resource name
   * activity_venue_record separates with an underscore.
   */
  private static final int LAYOUT_ACTIVITYVENUERECORD = 109;

  private static final int LAYOUT_ACTIVITYVENUERESERVATION = 110;

  private static final int LAYOUT_ACTIVITYVERIFYWRITEOFF = 111;

  private static final int LAYOUT_ACTIVITYVIPCARD = 112;

  private static final int LAYOUT_ACTIVITYVIPCARDDETAILS = 113;

  private static final int LAYOUT_ACTIVITYVIPCARDSELECT = 114;

  private static final int LAYOUT_ACTIVITYVIPCONSUMPTION = 115;

  /**
   * Fragment layouts continue the same sequence after the activity layouts instead of starting a
   * new one, because all layouts share one lookup table and one set of switch blocks. 116 falls in
   * block (116 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTBUSIN = 116;

  private static final int LAYOUT_FRAGMENTCOACH = 117;

  private static final int LAYOUT_FRAGMENTHEADMASTER = 118;

  private static final int LAYOUT_FRAGMENTHOME = 119;

  private static final int LAYOUT_FRAGMENTMINE = 120;

  private static final int LAYOUT_FRAGMENTSETRECORD = 121;

  private static final int LAYOUT_FRAGMENTSETTLEMENT = 122;

  private static final int LAYOUT_FRAGMENTSTAFF = 123;

  private static final int LAYOUT_FRAGMENTWORK = 124;

  /**
   * Layouts whose file names begin with layout_ follow the fragments in the same unbroken
   * sequence.
   */
  private static final int LAYOUT_LAYOUTLOAD = 125;

  private static final int LAYOUT_LAYOUTLOGIN = 126;

  private static final int LAYOUT_LAYOUTPRIVACY = 127;

  private static final int LAYOUT_LAYOUTUPDATEMINE = 128;

  /**
   * 129 is the highest number and equals the initial capacity given to both layout maps. A layout
   * added after it would get 130, which still lands in block 2; 151 would be the first number that
   * needs a fourth switch method and a new case in getDataBinder.
   */
  private static final int LAYOUT_LAYOUTUPDATEUSERPWD = 129;

  /**
   * Maps a resource id to its internal number. The capacity of 129 only presizes the arrays, and
   * SparseIntArray grows if more keys are added. It keeps its keys sorted and finds them by binary
   * search, so a read costs logarithmic time and the int keys are never boxed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(129);

  static {
    // Runs once, when the class is initialized. The JVM does this under a lock, so every thread
    // sees the filled table. Each R.layout id must appear exactly once, because a second put with
    // the same key would overwrite the earlier internal number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_abouts, LAYOUT_ACTIVITYABOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activatecard, LAYOUT_ACTIVITYACTIVATECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activatedetails, LAYOUT_ACTIVITYACTIVATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcardtype, LAYOUT_ACTIVITYADDCARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcoachmanagment, LAYOUT_ACTIVITYADDCOACHMANAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addemployee, LAYOUT_ACTIVITYADDEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addfollowup, LAYOUT_ACTIVITYADDFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addnewmember, LAYOUT_ACTIVITYADDNEWMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addplan, LAYOUT_ACTIVITYADDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addteacher, LAYOUT_ACTIVITYADDTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addtesting, LAYOUT_ACTIVITYADDTESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_administrationclass, LAYOUT_ACTIVITYADMINISTRATIONCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admission, LAYOUT_ACTIVITYADMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointemt, LAYOUT_ACTIVITYAPPOINTEMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assignuser, LAYOUT_ACTIVITYASSIGNUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balancereansfer, LAYOUT_ACTIVITYBALANCEREANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking, LAYOUT_ACTIVITYBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business, LAYOUT_ACTIVITYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carddetails, LAYOUT_ACTIVITYCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cardtype, LAYOUT_ACTIVITYCARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cardtypedetails, LAYOUT_ACTIVITYCARDTYPEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chooseacour, LAYOUT_ACTIVITYCHOOSEACOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classschedulecard, LAYOUT_ACTIVITYCLASSSCHEDULECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classstatistics, LAYOUT_ACTIVITYCLASSSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coachdetails, LAYOUT_ACTIVITYCOACHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coachleave, LAYOUT_ACTIVITYCOACHLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coachmanagment, LAYOUT_ACTIVITYCOACHMANAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company, LAYOUT_ACTIVITYCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumption, LAYOUT_ACTIVITYCONSUMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency, LAYOUT_ACTIVITYCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currencyrecord, LAYOUT_ACTIVITYCURRENCYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daughter, LAYOUT_ACTIVITYDAUGHTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delaygchang, LAYOUT_ACTIVITYDELAYGCHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delaympiao, LAYOUT_ACTIVITYDELAYMPIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delayvipcard, LAYOUT_ACTIVITYDELAYVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detailsvipcard, LAYOUT_ACTIVITYDETAILSVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dobusiness, LAYOUT_ACTIVITYDOBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editcardtype, LAYOUT_ACTIVITYEDITCARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editprofile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee, LAYOUT_ACTIVITYEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employeeauthor, LAYOUT_ACTIVITYEMPLOYEEAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employeedetails, LAYOUT_ACTIVITYEMPLOYEEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employeeranking, LAYOUT_ACTIVITYEMPLOYEERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employeestatistics, LAYOUT_ACTIVITYEMPLOYEESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entourage, LAYOUT_ACTIVITYENTOURAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fixedrecord, LAYOUT_ACTIVITYFIXEDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fixedsite, LAYOUT_ACTIVITYFIXEDSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_followup, LAYOUT_ACTIVITYFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_followupusers, LAYOUT_ACTIVITYFOLLOWUPUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frozenvipcard, LAYOUT_ACTIVITYFROZENVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gocard, LAYOUT_ACTIVITYGOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grouplist, LAYOUT_ACTIVITYGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lecture, LAYOUT_ACTIVITYLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mangmentdetails, LAYOUT_ACTIVITYMANGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membermangment, LAYOUT_ACTIVITYMEMBERMANGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership, LAYOUT_ACTIVITYMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mian, LAYOUT_ACTIVITYMIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify, LAYOUT_ACTIVITYMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orderreceiving, LAYOUT_ACTIVITYORDERRECEIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orderrefund, LAYOUT_ACTIVITYORDERREFUND);
    // The resource name keeps the underscore that the internal constant leaves out. The table is
    // keyed on the resource id, not on the name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reansfer, LAYOUT_ACTIVITYREANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reansferrecords, LAYOUT_ACTIVITYREANSFERRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rechargerecordvip, LAYOUT_ACTIVITYRECHARGERECORDVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renew, LAYOUT_ACTIVITYRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revenue, LAYOUT_ACTIVITYREVENUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rrvipdetails, LAYOUT_ACTIVITYRRVIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salesrecordsjiaolian, LAYOUT_ACTIVITYSALESRECORDSJIAOLIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salevipcard, LAYOUT_ACTIVITYSALEVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selectfollowup, LAYOUT_ACTIVITYSELECTFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selectuser, LAYOUT_ACTIVITYSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sellticket, LAYOUT_ACTIVITYSELLTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setrecorddetails, LAYOUT_ACTIVITYSETRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shoptransaction, LAYOUT_ACTIVITYSHOPTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_siteorder, LAYOUT_ACTIVITYSITEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_siteorderpayment, LAYOUT_ACTIVITYSITEORDERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_solidfield, LAYOUT_ACTIVITYSOLIDFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staffdetails, LAYOUT_ACTIVITYSTAFFDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staffsales, LAYOUT_ACTIVITYSTAFFSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staffstatistics, LAYOUT_ACTIVITYSTAFFSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storedetails, LAYOUT_ACTIVITYSTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storeinformat, LAYOUT_ACTIVITYSTOREINFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplementary, LAYOUT_ACTIVITYSUPPLEMENTARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacherdetails, LAYOUT_ACTIVITYTEACHERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_testingdetails, LAYOUT_ACTIVITYTESTINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_testrecord, LAYOUT_ACTIVITYTESTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tickcollect, LAYOUT_ACTIVITYTICKCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticketdetails, LAYOUT_ACTIVITYTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticketff, LAYOUT_ACTIVITYTICKETFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticketmf, LAYOUT_ACTIVITYTICKETMF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticketmore, LAYOUT_ACTIVITYTICKETMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticketorders, LAYOUT_ACTIVITYTICKETORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticketpurch, LAYOUT_ACTIVITYTICKETPURCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticketsales, LAYOUT_ACTIVITYTICKETSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticketsalesdetails, LAYOUT_ACTIVITYTICKETSALESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trainingdetails, LAYOUT_ACTIVITYTRAININGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trainingprogram, LAYOUT_ACTIVITYTRAININGPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transactionflow, LAYOUT_ACTIVITYTRANSACTIONFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unlockdetails, LAYOUT_ACTIVITYUNLOCKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usagerecord, LAYOUT_ACTIVITYUSAGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usagezrecord, LAYOUT_ACTIVITYUSAGEZRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userstatistics, LAYOUT_ACTIVITYUSERSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_venue_record, LAYOUT_ACTIVITYVENUERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_venue_reservation, LAYOUT_ACTIVITYVENUERESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verifywriteoff, LAYOUT_ACTIVITYVERIFYWRITEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vipcard, LAYOUT_ACTIVITYVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vipcarddetails, LAYOUT_ACTIVITYVIPCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vipcardselect, LAYOUT_ACTIVITYVIPCARDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vipconsumption, LAYOUT_ACTIVITYVIPCONSUMPTION);
    // Fragment layouts are mapped the same way as activity layouts; getDataBinder does not treat
    // them differently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_busin, LAYOUT_FRAGMENTBUSIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coach, LAYOUT_FRAGMENTCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_headmaster, LAYOUT_FRAGMENTHEADMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setrecord, LAYOUT_FRAGMENTSETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settlement, LAYOUT_FRAGMENTSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staff, LAYOUT_FRAGMENTSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load, LAYOUT_LAYOUTLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_privacy, LAYOUT_LAYOUTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_updatemine, LAYOUT_LAYOUTUPDATEMINE);
    // Last of 129 entries, matching the 129 constants. A layout left out of this table gets 0 from
    // the lookup, so getDataBinder treats it as unknown even if its constant and its case exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_updateuserpwd, LAYOUT_LAYOUTUPDATEUSERPWD);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, the first block that getDataBinder chooses.
   * Each case checks that the root view's tag names the same layout as the number, and only then
   * calls the binding's constructor with the given component and view. A number outside this block
   * reaches the final return null. getDataBinder never sends such a number, because it picks the
   * method with the same block arithmetic.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each case either returns or throws, so no case falls through into the next one even though
    // none has a break.
    switch(internalId) {
      // Example: getDataBinder receives R.layout.activity_abouts, the lookup gives 1, (1 - 1) / 50
      // = 0 selects this method, and this case then expects the tag layout/activity_abouts_0.
      case  LAYOUT_ACTIVITYABOUTS: {
        // The literal is the receiver of equals, so a null tag would just fail to match instead of
        // throwing; getDataBinder already rejects null tags before calling here. Only the exact
        // string with the suffix _0 is accepted, and the comparison is case-sensitive.
        if ("layout/activity_abouts_0".equals(tag)) {
          // A new binding object is created on every call; nothing here caches bindings per view.
          return new ActivityAboutsBindingImpl(component, view);
        }
        // Reaching this line means the resource id was recognised but the view's tag names a
        // different layout or suffix. The message appends the received tag by string
        // concatenation, which uses its toString.
        throw new IllegalArgumentException("The tag for activity_abouts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVATECARD: {
        if ("layout/activity_activatecard_0".equals(tag)) {
          return new ActivityActivatecardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activatecard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVATEDETAILS: {
        if ("layout/activity_activatedetails_0".equals(tag)) {
          return new ActivityActivatedetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activatedetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCARDTYPE: {
        if ("layout/activity_addcardtype_0".equals(tag)) {
          return new ActivityAddcardtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcardtype is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCOACHMANAGMENT: {
        if ("layout/activity_addcoachmanagment_0".equals(tag)) {
          return new ActivityAddcoachmanagmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcoachmanagment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEMPLOYEE: {
        if ("layout/activity_addemployee_0".equals(tag)) {
          return new ActivityAddemployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addemployee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFOLLOWUP: {
        if ("layout/activity_addfollowup_0".equals(tag)) {
          return new ActivityAddfollowupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addfollowup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWMEMBER: {
        if ("layout/activity_addnewmember_0".equals(tag)) {
          return new ActivityAddnewmemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addnewmember is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPLAN: {
        if ("layout/activity_addplan_0".equals(tag)) {
          return new ActivityAddplanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addplan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTEACHER: {
        if ("layout/activity_addteacher_0".equals(tag)) {
          return new ActivityAddteacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addteacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTESTING: {
        if ("layout/activity_addtesting_0".equals(tag)) {
          return new ActivityAddtestingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addtesting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMINISTRATIONCLASS: {
        if ("layout/activity_administrationclass_0".equals(tag)) {
          return new ActivityAdministrationclassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_administrationclass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMISSION: {
        if ("layout/activity_admission_0".equals(tag)) {
          return new ActivityAdmissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPOINTEMT: {
        if ("layout/activity_appointemt_0".equals(tag)) {
          return new ActivityAppointemtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointemt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSIGNUSER: {
        if ("layout/activity_assignuser_0".equals(tag)) {
          return new ActivityAssignuserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assignuser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCEREANSFER: {
        if ("layout/activity_balancereansfer_0".equals(tag)) {
          return new ActivityBalancereansferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balancereansfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKING: {
        if ("layout/activity_booking_0".equals(tag)) {
          return new ActivityBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESS: {
        if ("layout/activity_business_0".equals(tag)) {
          return new ActivityBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDDETAILS: {
        if ("layout/activity_carddetails_0".equals(tag)) {
          return new ActivityCarddetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carddetails is invalid. Received: " + tag);
      }
      // activity_cardtype and activity_cardtypedetails have different numbers and different tags.
      // The tag test is exact equality, not a prefix test, so the tag of one never satisfies the
      // case of the other.
      case  LAYOUT_ACTIVITYCARDTYPE: {
        if ("layout/activity_cardtype_0".equals(tag)) {
          return new ActivityCardtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cardtype is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDTYPEDETAILS: {
        if ("layout/activity_cardtypedetails_0".equals(tag)) {
          return new ActivityCardtypedetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cardtypedetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEACOUR: {
        if ("layout/activity_chooseacour_0".equals(tag)) {
          return new ActivityChooseacourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chooseacour is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSSCHEDULECARD: {
        if ("layout/activity_classschedulecard_0".equals(tag)) {
          return new ActivityClassschedulecardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classschedulecard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSSTATISTICS: {
        if ("layout/activity_classstatistics_0".equals(tag)) {
          return new ActivityClassstatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classstatistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOACHDETAILS: {
        if ("layout/activity_coachdetails_0".equals(tag)) {
          return new ActivityCoachdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coachdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOACHLEAVE: {
        if ("layout/activity_coachleave_0".equals(tag)) {
          return new ActivityCoachleaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coachleave is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOACHMANAGMENT: {
        if ("layout/activity_coachmanagment_0".equals(tag)) {
          return new ActivityCoachmanagmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coachmanagment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANY: {
        if ("layout/activity_company_0".equals(tag)) {
          return new ActivityCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSUMPTION: {
        if ("layout/activity_consumption_0".equals(tag)) {
          return new ActivityConsumptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consumption is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENCY: {
        if ("layout/activity_currency_0".equals(tag)) {
          return new ActivityCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENCYRECORD: {
        if ("layout/activity_currencyrecord_0".equals(tag)) {
          return new ActivityCurrencyrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currencyrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAUGHTER: {
        if ("layout/activity_daughter_0".equals(tag)) {
          return new ActivityDaughterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daughter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELAYGCHANG: {
        if ("layout/activity_delaygchang_0".equals(tag)) {
          return new ActivityDelaygchangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delaygchang is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELAYMPIAO: {
        if ("layout/activity_delaympiao_0".equals(tag)) {
          return new ActivityDelaympiaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delaympiao is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELAYVIPCARD: {
        if ("layout/activity_delayvipcard_0".equals(tag)) {
          return new ActivityDelayvipcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delayvipcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSVIPCARD: {
        if ("layout/activity_detailsvipcard_0".equals(tag)) {
          return new ActivityDetailsvipcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detailsvipcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOBUSINESS: {
        if ("layout/activity_dobusiness_0".equals(tag)) {
          return new ActivityDobusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dobusiness is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCARDTYPE: {
        if ("layout/activity_editcardtype_0".equals(tag)) {
          return new ActivityEditcardtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editcardtype is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_editprofile_0".equals(tag)) {
          return new ActivityEditprofileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editprofile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEE: {
        if ("layout/activity_employee_0".equals(tag)) {
          return new ActivityEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEEAUTHOR: {
        if ("layout/activity_employeeauthor_0".equals(tag)) {
          return new ActivityEmployeeauthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employeeauthor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEEDETAILS: {
        if ("layout/activity_employeedetails_0".equals(tag)) {
          return new ActivityEmployeedetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employeedetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEERANKING: {
        if ("layout/activity_employeeranking_0".equals(tag)) {
          return new ActivityEmployeerankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employeeranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEESTATISTICS: {
        if ("layout/activity_employeestatistics_0".equals(tag)) {
          return new ActivityEmployeestatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employeestatistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTOURAGE: {
        if ("layout/activity_entourage_0".equals(tag)) {
          return new ActivityEntourageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entourage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIXEDRECORD: {
        if ("layout/activity_fixedrecord_0".equals(tag)) {
          return new ActivityFixedrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fixedrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIXEDSITE: {
        if ("layout/activity_fixedsite_0".equals(tag)) {
          return new ActivityFixedsiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fixedsite is invalid. Received: " + tag);
      }
      // The same exactness separates activity_followup from activity_followupusers. A view tagged
      // layout/activity_followupusers_0 makes this case throw; it is not passed on to the next
      // case.
      case  LAYOUT_ACTIVITYFOLLOWUP: {
        if ("layout/activity_followup_0".equals(tag)) {
          return new ActivityFollowupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_followup is invalid. Received: " + tag);
      }
      // Last case of the first block, number 50.
      case  LAYOUT_ACTIVITYFOLLOWUPUSERS: {
        if ("layout/activity_followupusers_0".equals(tag)) {
          return new ActivityFollowupusersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_followupusers is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case in this switch, that is, outside 1 to 50. The
    // caller sends such numbers to the other two methods instead.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100 in the same way: an exact tag check, then
   * construction, and otherwise an IllegalArgumentException that names the layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this block: R.layout.activity_frozenvipcard looks up to 51, and (51 - 1) /
      // 50 = 1 selects this method.
      case  LAYOUT_ACTIVITYFROZENVIPCARD: {
        if ("layout/activity_frozenvipcard_0".equals(tag)) {
          return new ActivityFrozenvipcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frozenvipcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOCARD: {
        if ("layout/activity_gocard_0".equals(tag)) {
          return new ActivityGocardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gocard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPLIST: {
        if ("layout/activity_grouplist_0".equals(tag)) {
          return new ActivityGrouplistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grouplist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLECTURE: {
        if ("layout/activity_lecture_0".equals(tag)) {
          return new ActivityLectureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lecture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANGMENTDETAILS: {
        if ("layout/activity_mangmentdetails_0".equals(tag)) {
          return new ActivityMangmentdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mangmentdetails is invalid. Received: " + tag);
      }
      // Worked route: R.layout.activity_member gives 56, and (56 - 1) / 50 = 1 picks this method.
      // Only a root tagged layout/activity_member_0 yields an ActivityMemberBindingImpl. A root
      // tagged layout/activity_membership_0 throws here, even though that tag belongs to number 58
      // in the same block.
      case  LAYOUT_ACTIVITYMEMBER: {
        if ("layout/activity_member_0".equals(tag)) {
          return new ActivityMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERMANGMENT: {
        if ("layout/activity_membermangment_0".equals(tag)) {
          return new ActivityMembermangmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membermangment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERSHIP: {
        if ("layout/activity_membership_0".equals(tag)) {
          return new ActivityMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMIAN: {
        if ("layout/activity_mian_0".equals(tag)) {
          return new ActivityMianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mian is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFY: {
        if ("layout/activity_modify_0".equals(tag)) {
          return new ActivityModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERRECEIVING: {
        if ("layout/activity_orderreceiving_0".equals(tag)) {
          return new ActivityOrderreceivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orderreceiving is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERREFUND: {
        if ("layout/activity_orderrefund_0".equals(tag)) {
          return new ActivityOrderrefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orderrefund is invalid. Received: " + tag);
      }
      // The tag keeps the underscore of qr_code, so it must be layout/activity_qr_code_0. A tag
      // spelled like the constant, without the underscore, would not match.
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qr_code_0".equals(tag)) {
          return new ActivityQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREANSFER: {
        if ("layout/activity_reansfer_0".equals(tag)) {
          return new ActivityReansferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reansfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREANSFERRECORDS: {
        if ("layout/activity_reansferrecords_0".equals(tag)) {
          return new ActivityReansferrecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reansferrecords is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGERECORDVIP: {
        if ("layout/activity_rechargerecordvip_0".equals(tag)) {
          return new ActivityRechargerecordvipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rechargerecordvip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENEW: {
        if ("layout/activity_renew_0".equals(tag)) {
          return new ActivityRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVENUE: {
        if ("layout/activity_revenue_0".equals(tag)) {
          return new ActivityRevenueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_revenue is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRRVIPDETAILS: {
        if ("layout/activity_rrvipdetails_0".equals(tag)) {
          return new ActivityRrvipdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rrvipdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALESRECORDSJIAOLIAN: {
        if ("layout/activity_salesrecordsjiaolian_0".equals(tag)) {
          return new ActivitySalesrecordsjiaolianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_salesrecordsjiaolian is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALEVIPCARD: {
        if ("layout/activity_salevipcard_0".equals(tag)) {
          return new ActivitySalevipcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_salevipcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULE: {
        if ("layout/activity_schedule_0".equals(tag)) {
          return new ActivityScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTFOLLOWUP: {
        if ("layout/activity_selectfollowup_0".equals(tag)) {
          return new ActivitySelectfollowupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selectfollowup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTUSER: {
        if ("layout/activity_selectuser_0".equals(tag)) {
          return new ActivitySelectuserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selectuser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELLTICKET: {
        if ("layout/activity_sellticket_0".equals(tag)) {
          return new ActivitySellticketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sellticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETRECORDDETAILS: {
        if ("layout/activity_setrecorddetails_0".equals(tag)) {
          return new ActivitySetrecorddetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setrecorddetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPTRANSACTION: {
        if ("layout/activity_shoptransaction_0".equals(tag)) {
          return new ActivityShoptransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shoptransaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSITEORDER: {
        if ("layout/activity_siteorder_0".equals(tag)) {
          return new ActivitySiteorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_siteorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSITEORDERPAYMENT: {
        if ("layout/activity_siteorderpayment_0".equals(tag)) {
          return new ActivitySiteorderpaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_siteorderpayment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOLIDFIELD: {
        if ("layout/activity_solidfield_0".equals(tag)) {
          return new ActivitySolidfieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_solidfield is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFDETAILS: {
        if ("layout/activity_staffdetails_0".equals(tag)) {
          return new ActivityStaffdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staffdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFSALES: {
        if ("layout/activity_staffsales_0".equals(tag)) {
          return new ActivityStaffsalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staffsales is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFSTATISTICS: {
        if ("layout/activity_staffstatistics_0".equals(tag)) {
          return new ActivityStaffstatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staffstatistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREDETAILS: {
        if ("layout/activity_storedetails_0".equals(tag)) {
          return new ActivityStoredetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_storedetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREINFORMAT: {
        if ("layout/activity_storeinformat_0".equals(tag)) {
          return new ActivityStoreinformatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_storeinformat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUCCESS: {
        if ("layout/activity_success_0".equals(tag)) {
          return new ActivitySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLEMENTARY: {
        if ("layout/activity_supplementary_0".equals(tag)) {
          return new ActivitySupplementaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplementary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERDETAILS: {
        if ("layout/activity_teacherdetails_0".equals(tag)) {
          return new ActivityTeacherdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacherdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTINGDETAILS: {
        if ("layout/activity_testingdetails_0".equals(tag)) {
          return new ActivityTestingdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_testingdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTRECORD: {
        if ("layout/activity_testrecord_0".equals(tag)) {
          return new ActivityTestrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_testrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKCOLLECT: {
        if ("layout/activity_tickcollect_0".equals(tag)) {
          return new ActivityTickcollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tickcollect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETDETAILS: {
        if ("layout/activity_ticketdetails_0".equals(tag)) {
          return new ActivityTicketdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticketdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETFF: {
        if ("layout/activity_ticketff_0".equals(tag)) {
          return new ActivityTicketffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticketff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETMF: {
        if ("layout/activity_ticketmf_0".equals(tag)) {
          return new ActivityTicketmfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticketmf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETMORE: {
        if ("layout/activity_ticketmore_0".equals(tag)) {
          return new ActivityTicketmoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticketmore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETORDERS: {
        if ("layout/activity_ticketorders_0".equals(tag)) {
          return new ActivityTicketordersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticketorders is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETPURCH: {
        if ("layout/activity_ticketpurch_0".equals(tag)) {
          return new ActivityTicketpurchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticketpurch is invalid. Received: " + tag);
      }
      // Number 100 is the last case routed here, as (100 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYTICKETSALES: {
        if ("layout/activity_ticketsales_0".equals(tag)) {
          return new ActivityTicketsalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticketsales is invalid. Received: " + tag);
      }
    }
    // Same fallback as in the first method. getDataBinder never reaches it for numbers 51 to 100.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 129: the last activity layouts, the fragment
   * layouts and the layout_ files. This block could take cases up to 150 before a fourth method
   * would be needed.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // R.layout.activity_ticketsalesdetails maps to 101, and (101 - 1) / 50 = 2, so its case
      // lives here. activity_ticketsales, at 100, sits in the previous method.
      case  LAYOUT_ACTIVITYTICKETSALESDETAILS: {
        if ("layout/activity_ticketsalesdetails_0".equals(tag)) {
          return new ActivityTicketsalesdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticketsalesdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAININGDETAILS: {
        if ("layout/activity_trainingdetails_0".equals(tag)) {
          return new ActivityTrainingdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trainingdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAININGPROGRAM: {
        if ("layout/activity_trainingprogram_0".equals(tag)) {
          return new ActivityTrainingprogramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trainingprogram is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONFLOW: {
        if ("layout/activity_transactionflow_0".equals(tag)) {
          return new ActivityTransactionflowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transactionflow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNLOCKDETAILS: {
        if ("layout/activity_unlockdetails_0".equals(tag)) {
          return new ActivityUnlockdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unlockdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSAGERECORD: {
        if ("layout/activity_usagerecord_0".equals(tag)) {
          return new ActivityUsagerecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_usagerecord is invalid. Received: " + tag);
      }
      // This tag differs from the previous case's tag by one letter; the exact equality still
      // keeps the two apart.
      case  LAYOUT_ACTIVITYUSAGEZRECORD: {
        if ("layout/activity_usagezrecord_0".equals(tag)) {
          return new ActivityUsagezrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_usagezrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSTATISTICS: {
        if ("layout/activity_userstatistics_0".equals(tag)) {
          return new ActivityUserstatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userstatistics is invalid. Received: " + tag);
      }
      // The tag and the class name follow the resource name activity_venue_record with its
      // underscore, not the joined spelling of the constant.
      case  LAYOUT_ACTIVITYVENUERECORD: {
        if ("layout/activity_venue_record_0".equals(tag)) {
          return new ActivityVenueRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_venue_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVENUERESERVATION: {
        if ("layout/activity_venue_reservation_0".equals(tag)) {
          return new ActivityVenueReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_venue_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYWRITEOFF: {
        if ("layout/activity_verifywriteoff_0".equals(tag)) {
          return new ActivityVerifywriteoffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verifywriteoff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPCARD: {
        if ("layout/activity_vipcard_0".equals(tag)) {
          return new ActivityVipcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vipcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPCARDDETAILS: {
        if ("layout/activity_vipcarddetails_0".equals(tag)) {
          return new ActivityVipcarddetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vipcarddetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPCARDSELECT: {
        if ("layout/activity_vipcardselect_0".equals(tag)) {
          return new ActivityVipcardselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vipcardselect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPCONSUMPTION: {
        if ("layout/activity_vipconsumption_0".equals(tag)) {
          return new ActivityVipconsumptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vipconsumption is invalid. Received: " + tag);
      }
      // Fragment roots are checked exactly like activity roots, and their tags use the same
      // layout/ prefix and _0 suffix.
      case  LAYOUT_FRAGMENTBUSIN: {
        if ("layout/fragment_busin_0".equals(tag)) {
          return new FragmentBusinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_busin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACH: {
        if ("layout/fragment_coach_0".equals(tag)) {
          return new FragmentCoachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEADMASTER: {
        if ("layout/fragment_headmaster_0".equals(tag)) {
          return new FragmentHeadmasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_headmaster is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETRECORD: {
        if ("layout/fragment_setrecord_0".equals(tag)) {
          return new FragmentSetrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTLEMENT: {
        if ("layout/fragment_settlement_0".equals(tag)) {
          return new FragmentSettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settlement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAFF: {
        if ("layout/fragment_staff_0".equals(tag)) {
          return new FragmentStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORK: {
        if ("layout/fragment_work_0".equals(tag)) {
          return new FragmentWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
      }
      // Example: R.layout.layout_load maps to 125, (125 - 1) / 50 = 2 routes it here, and the
      // expected tag is layout/layout_load_0.
      case  LAYOUT_LAYOUTLOAD: {
        if ("layout/layout_load_0".equals(tag)) {
          return new LayoutLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_load is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGIN: {
        if ("layout/layout_login_0".equals(tag)) {
          return new LayoutLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRIVACY: {
        if ("layout/layout_privacy_0".equals(tag)) {
          return new LayoutPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPDATEMINE: {
        if ("layout/layout_updatemine_0".equals(tag)) {
          return new LayoutUpdatemineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_updatemine is invalid. Received: " + tag);
      }
      // Case 129 is the last one; no internal number above it is registered.
      case  LAYOUT_LAYOUTUPDATEUSERPWD: {
        if ("layout/layout_updateuserpwd_0".equals(tag)) {
          return new LayoutUpdateuserpwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_updateuserpwd is invalid. Received: " + tag);
      }
    }
    // Only numbers in this block that have no case, 130 to 150, could get here, and getDataBinder
    // never produces them.
    return null;
  }

  /**
   * Entry point for a single root view. It returns null when the resource id is not one of this
   * module's layouts, and throws when the id is known but the view has no tag or a tag for another
   * layout. The id lookup runs first, so views of layouts outside this module are never asked for
   * a tag and never cause an exception here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into the table gives 0, the default of SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is reserved for "unknown" because the internal numbers start at 1, and no negative
    // value is ever stored.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, so that view must be the root of the inflated
      // layout for the check in the switch methods to pass.
      final Object tag = view.getTag();
      // A null tag fails here with a RuntimeException. A wrong tag fails later with an
      // IllegalArgumentException, so the exception type tells the two cases apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits 1..129 into blocks of fifty: 1-50 give 0, 51-100 give 1 and
      // 101-129 give 2. For example, fragment_home is 119, and (119 - 1) / 50 = 118 / 50 = 2. This
      // keeps each switch method to at most fifty cases.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0: numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1: numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2: numbers 101 to 129, with room up to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids that are not in this module's table, and also for any block number
    // above 2, which no current internal number produces.
    return null;
  }

  /**
   * Overload for a layout whose root is made of several views, passed as an array. It returns null
   * for a null or empty array and for any resource id not in the table. For a known id it requires
   * a tag on the first view and throws if that tag is null. The switch that follows has no cases,
   * so every input that does not throw gives null, and none of this module's bindings is ever
   * built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup from resource id to internal number as in the single-view overload; 0 again
    // means the id belongs to no layout of this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The block number is computed as in the single-view overload, but no block is listed, so
      // control always leaves the switch and reaches the return below.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    // The result for unknown ids and, given the empty switch above, for known ids as well.
    return null;
  }

  /**
   * Reverse lookup from a root tag such as layout/activity_mian_0 to its R.layout id. A null tag
   * and an unknown tag both give 0, so callers can treat 0 as "not in this module", just as
   * getDataBinder does with the internal numbers.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would find no entry for it, so the result would be 0 even
    // without this guard.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the string map is
    // built when a tag is first looked up, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check; unboxing a null Integer directly would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using the two-entry table below. Any id other than 0
   * or 1 returns null, because SparseArray.get gives null for an absent key and no default is
   * passed.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, this table is filled only when InnerBrLookup is first touched here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the three other mappers whose layouts and variables this module relies on. Every call
   * builds a new list holding new mapper instances. The capacity of 3 matches the number of
   * entries added, so the list does not grow while it is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are needed because these classes share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.rk.commonlibrary.DataBinderMapperImpl());
    // The caller gets its own ArrayList on each call, so any change it makes to the list does not
    // affect later calls.
    return result;
  }

  /**
   * Keeps the table of binding variable names in a nested class, so it is created on first use by
   * convertBrIdToString. The JVM initializes the class lazily and thread-safely.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the name _all, which the data binding library uses for a change that affects every
      // bound property.
      sKeys.put(0, "_all");
      // Id 1 is named pr; any id beyond these two has no name here.
      sKeys.put(1, "pr");
    }
  }

  /**
   * Holds the map from tag to resource id used by getLayoutId, also in a nested class, so it is
   * built only when a tag is first looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 129 up to a table of 256 buckets. At the default load
     * factor the resize threshold is 192, which leaves room for all 129 entries without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(129);

    static {
      // Each key is the exact root tag checked in the switch methods, and each value is the
      // resource id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId followed by
      // getDataBinder leads back to the same case. A key spelled differently from its case would
      // make getLayoutId return 0 for the tag that the case accepts.
      sKeys.put("layout/activity_abouts_0", R.layout.activity_abouts);
      sKeys.put("layout/activity_activatecard_0", R.layout.activity_activatecard);
      sKeys.put("layout/activity_activatedetails_0", R.layout.activity_activatedetails);
      sKeys.put("layout/activity_addcardtype_0", R.layout.activity_addcardtype);
      sKeys.put("layout/activity_addcoachmanagment_0", R.layout.activity_addcoachmanagment);
      sKeys.put("layout/activity_addemployee_0", R.layout.activity_addemployee);
      sKeys.put("layout/activity_addfollowup_0", R.layout.activity_addfollowup);
      sKeys.put("layout/activity_addnewmember_0", R.layout.activity_addnewmember);
      sKeys.put("layout/activity_addplan_0", R.layout.activity_addplan);
      sKeys.put("layout/activity_addteacher_0", R.layout.activity_addteacher);
      sKeys.put("layout/activity_addtesting_0", R.layout.activity_addtesting);
      sKeys.put("layout/activity_administrationclass_0", R.layout.activity_administrationclass);
      sKeys.put("layout/activity_admission_0", R.layout.activity_admission);
      sKeys.put("layout/activity_appointemt_0", R.layout.activity_appointemt);
      sKeys.put("layout/activity_assignuser_0", R.layout.activity_assignuser);
      sKeys.put("layout/activity_balancereansfer_0", R.layout.activity_balancereansfer);
      sKeys.put("layout/activity_booking_0", R.layout.activity_booking);
      sKeys.put("layout/activity_business_0", R.layout.activity_business);
      sKeys.put("layout/activity_carddetails_0", R.layout.activity_carddetails);
      sKeys.put("layout/activity_cardtype_0", R.layout.activity_cardtype);
      sKeys.put("layout/activity_cardtypedetails_0", R.layout.activity_cardtypedetails);
      sKeys.put("layout/activity_chooseacour_0", R.layout.activity_chooseacour);
      sKeys.put("layout/activity_classschedulecard_0", R.layout.activity_classschedulecard);
      sKeys.put("layout/activity_classstatistics_0", R.layout.activity_classstatistics);
      sKeys.put("layout/activity_coachdetails_0", R.layout.activity_coachdetails);
      sKeys.put("layout/activity_coachleave_0", R.layout.activity_coachleave);
      sKeys.put("layout/activity_coachmanagment_0", R.layout.activity_coachmanagment);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_company_0", R.layout.activity_company);
      sKeys.put("layout/activity_consumption_0", R.layout.activity_consumption);
      sKeys.put("layout/activity_currency_0", R.layout.activity_currency);
      sKeys.put("layout/activity_currencyrecord_0", R.layout.activity_currencyrecord);
      sKeys.put("layout/activity_daughter_0", R.layout.activity_daughter);
      sKeys.put("layout/activity_delaygchang_0", R.layout.activity_delaygchang);
      sKeys.put("layout/activity_delaympiao_0", R.layout.activity_delaympiao);
      sKeys.put("layout/activity_delayvipcard_0", R.layout.activity_delayvipcard);
      sKeys.put("layout/activity_detailsvipcard_0", R.layout.activity_detailsvipcard);
      sKeys.put("layout/activity_dobusiness_0", R.layout.activity_dobusiness);
      sKeys.put("layout/activity_editcardtype_0", R.layout.activity_editcardtype);
      sKeys.put("layout/activity_editprofile_0", R.layout.activity_editprofile);
      sKeys.put("layout/activity_employee_0", R.layout.activity_employee);
      sKeys.put("layout/activity_employeeauthor_0", R.layout.activity_employeeauthor);
      sKeys.put("layout/activity_employeedetails_0", R.layout.activity_employeedetails);
      sKeys.put("layout/activity_employeeranking_0", R.layout.activity_employeeranking);
      sKeys.put("layout/activity_employeestatistics_0", R.layout.activity_employeestatistics);
      sKeys.put("layout/activity_entourage_0", R.layout.activity_entourage);
      sKeys.put("layout/activity_fixedrecord_0", R.layout.activity_fixedrecord);
      sKeys.put("layout/activity_fixedsite_0", R.layout.activity_fixedsite);
      sKeys.put("layout/activity_followup_0", R.layout.activity_followup);
      sKeys.put("layout/activity_followupusers_0", R.layout.activity_followupusers);
      sKeys.put("layout/activity_frozenvipcard_0", R.layout.activity_frozenvipcard);
      sKeys.put("layout/activity_gocard_0", R.layout.activity_gocard);
      sKeys.put("layout/activity_grouplist_0", R.layout.activity_grouplist);
      sKeys.put("layout/activity_lecture_0", R.layout.activity_lecture);
      sKeys.put("layout/activity_mangmentdetails_0", R.layout.activity_mangmentdetails);
      sKeys.put("layout/activity_member_0", R.layout.activity_member);
      sKeys.put("layout/activity_membermangment_0", R.layout.activity_membermangment);
      sKeys.put("layout/activity_membership_0", R.layout.activity_membership);
      sKeys.put("layout/activity_mian_0", R.layout.activity_mian);
      sKeys.put("layout/activity_modify_0", R.layout.activity_modify);
      sKeys.put("layout/activity_orderreceiving_0", R.layout.activity_orderreceiving);
      sKeys.put("layout/activity_orderrefund_0", R.layout.activity_orderrefund);
      // The tag keeps the underscore of qr_code and matches the string tested in
      // internalGetViewDataBinding1.
      sKeys.put("layout/activity_qr_code_0", R.layout.activity_qr_code);
      sKeys.put("layout/activity_reansfer_0", R.layout.activity_reansfer);
      sKeys.put("layout/activity_reansferrecords_0", R.layout.activity_reansferrecords);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_rechargerecordvip_0", R.layout.activity_rechargerecordvip);
      sKeys.put("layout/activity_renew_0", R.layout.activity_renew);
      sKeys.put("layout/activity_revenue_0", R.layout.activity_revenue);
      sKeys.put("layout/activity_rrvipdetails_0", R.layout.activity_rrvipdetails);
      sKeys.put("layout/activity_salesrecordsjiaolian_0", R.layout.activity_salesrecordsjiaolian);
      sKeys.put("layout/activity_salevipcard_0", R.layout.activity_salevipcard);
      sKeys.put("layout/activity_schedule_0", R.layout.activity_schedule);
      sKeys.put("layout/activity_selectfollowup_0", R.layout.activity_selectfollowup);
      sKeys.put("layout/activity_selectuser_0", R.layout.activity_selectuser);
      sKeys.put("layout/activity_sellticket_0", R.layout.activity_sellticket);
      sKeys.put("layout/activity_setrecorddetails_0", R.layout.activity_setrecorddetails);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shoptransaction_0", R.layout.activity_shoptransaction);
      sKeys.put("layout/activity_siteorder_0", R.layout.activity_siteorder);
      sKeys.put("layout/activity_siteorderpayment_0", R.layout.activity_siteorderpayment);
      sKeys.put("layout/activity_solidfield_0", R.layout.activity_solidfield);
      sKeys.put("layout/activity_staffdetails_0", R.layout.activity_staffdetails);
      sKeys.put("layout/activity_staffsales_0", R.layout.activity_staffsales);
      sKeys.put("layout/activity_staffstatistics_0", R.layout.activity_staffstatistics);
      sKeys.put("layout/activity_storedetails_0", R.layout.activity_storedetails);
      sKeys.put("layout/activity_storeinformat_0", R.layout.activity_storeinformat);
      sKeys.put("layout/activity_success_0", R.layout.activity_success);
      sKeys.put("layout/activity_supplementary_0", R.layout.activity_supplementary);
      sKeys.put("layout/activity_teacherdetails_0", R.layout.activity_teacherdetails);
      sKeys.put("layout/activity_testingdetails_0", R.layout.activity_testingdetails);
      sKeys.put("layout/activity_testrecord_0", R.layout.activity_testrecord);
      sKeys.put("layout/activity_tickcollect_0", R.layout.activity_tickcollect);
      sKeys.put("layout/activity_ticketdetails_0", R.layout.activity_ticketdetails);
      sKeys.put("layout/activity_ticketff_0", R.layout.activity_ticketff);
      sKeys.put("layout/activity_ticketmf_0", R.layout.activity_ticketmf);
      sKeys.put("layout/activity_ticketmore_0", R.layout.activity_ticketmore);
      sKeys.put("layout/activity_ticketorders_0", R.layout.activity_ticketorders);
      sKeys.put("layout/activity_ticketpurch_0", R.layout.activity_ticketpurch);
      sKeys.put("layout/activity_ticketsales_0", R.layout.activity_ticketsales);
      sKeys.put("layout/activity_ticketsalesdetails_0", R.layout.activity_ticketsalesdetails);
      sKeys.put("layout/activity_trainingdetails_0", R.layout.activity_trainingdetails);
      sKeys.put("layout/activity_trainingprogram_0", R.layout.activity_trainingprogram);
      sKeys.put("layout/activity_transactionflow_0", R.layout.activity_transactionflow);
      sKeys.put("layout/activity_unlockdetails_0", R.layout.activity_unlockdetails);
      sKeys.put("layout/activity_usagerecord_0", R.layout.activity_usagerecord);
      sKeys.put("layout/activity_usagezrecord_0", R.layout.activity_usagezrecord);
      sKeys.put("layout/activity_userstatistics_0", R.layout.activity_userstatistics);
      sKeys.put("layout/activity_venue_record_0", R.layout.activity_venue_record);
      sKeys.put("layout/activity_venue_reservation_0", R.layout.activity_venue_reservation);
      sKeys.put("layout/activity_verifywriteoff_0", R.layout.activity_verifywriteoff);
      sKeys.put("layout/activity_vipcard_0", R.layout.activity_vipcard);
      sKeys.put("layout/activity_vipcarddetails_0", R.layout.activity_vipcarddetails);
      sKeys.put("layout/activity_vipcardselect_0", R.layout.activity_vipcardselect);
      sKeys.put("layout/activity_vipconsumption_0", R.layout.activity_vipconsumption);
      // Fragment tags use the same layout/ prefix and _0 suffix as activity tags.
      sKeys.put("layout/fragment_busin_0", R.layout.fragment_busin);
      sKeys.put("layout/fragment_coach_0", R.layout.fragment_coach);
      sKeys.put("layout/fragment_headmaster_0", R.layout.fragment_headmaster);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_setrecord_0", R.layout.fragment_setrecord);
      sKeys.put("layout/fragment_settlement_0", R.layout.fragment_settlement);
      sKeys.put("layout/fragment_staff_0", R.layout.fragment_staff);
      sKeys.put("layout/fragment_work_0", R.layout.fragment_work);
      sKeys.put("layout/layout_load_0", R.layout.layout_load);
      sKeys.put("layout/layout_login_0", R.layout.layout_login);
      sKeys.put("layout/layout_privacy_0", R.layout.layout_privacy);
      sKeys.put("layout/layout_updatemine_0", R.layout.layout_updatemine);
      // Last of 129 keys. The keys are distinct strings, so no entry overwrites another and the
      // map ends with exactly 129 entries.
      sKeys.put("layout/layout_updateuserpwd_0", R.layout.layout_updateuserpwd);
    }
  }
}
