/*
 * Turns one AccountActivityItem into display-ready data for a detail screen: ordered rows of
 * label-resource-id to text, grouped into sections, plus a status label and color, a display
 * amount and a provider line. buildDetailSections is the hub. For each item type it assembles row
 * maps, formats money through formatAmount or formatNullableAmount and dates through formatDate,
 * and appends the results of getTaxRows, buildAdjudicationDetails or buildDepositDetails. A null
 * row value marks a missing field, and an optional section that comes back null is removed by
 * listOfNotNull. Status text is derived in two steps: getViewStatus first, then getStatusLabelRes
 * or getStatusColor. The class has no fields, so nothing is shared between calls.
 */
package app.accountactivity;

import android.content.Context;


import kotlin.NoWhenBranchMatchedException;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTaxData;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTransactionDetails;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityViewStatus;
import com.zenrador.fismobile.repository.model.accountactivity.AdjudicationDetails;
import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails;
import com.zenrador.fismobile.repository.model.accountactivity.DetailsSection;
import com.zenrador.fismobile.repository.model.accountactivity.EClaimUIStatus;
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails;
import com.zenrador.fismobile.repository.model.accountactivity.ListDetails;
import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails;
import com.zenrador.fismobile.repository.model.accountactivity.SingleDetails;
import com.zenrador.fismobile.repository.model.transaction.HsaBillPayInfo;
import com.zenrador.fismobile.repository.model.transaction.HsaTransactionDetail;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.CollectionsKt;


import app.parallel.DateFormats;




import kotlin.Pair;

import kotlin.text.StringsKt;

/**
 * Holds only static helpers and no state, so results depend only on the arguments and on the
 * formatting helpers that are called.
 */
public final class AccountActivityDetailsKt {

    public static final SingleDetails buildAdjudicationDetails(AccountActivityItem accountActivityItem) {
        // Nine adjudication rows in a fixed order. Kotlin's vararg mapOf keeps insertion order, so
        // the map iterates in exactly this sequence.
        Pair[] keyValuePairArr = new Pair[9];
        AdjudicationDetails adjudicationDetails = accountActivityItem.getAdjudicationDetails();
        // Each amount goes through toNullIfZero and then formatNullableAmount. A zero amount, or a
        // null getAdjudicationDetails(), therefore gives a null value rather than a formatted
        // zero. Example: pended 0.0 becomes null, while denied 12.5 becomes the currency text of
        // 12.5.
        keyValuePairArr[0] = new Pair(Integer.valueOf((int) R.string.account_activity_totals_pending), formatNullableAmount(adjudicationDetails != null ? toNullIfZero(adjudicationDetails.getPended()) : null));
        AdjudicationDetails adjudicationDetails1 = accountActivityItem.getAdjudicationDetails();
        keyValuePairArr[1] = new Pair(Integer.valueOf((int) R.string.account_activity_totals_denied), formatNullableAmount(adjudicationDetails1 != null ? toNullIfZero(adjudicationDetails1.getDenied()) : null));
        AdjudicationDetails adjudicationDetails2 = accountActivityItem.getAdjudicationDetails();
        keyValuePairArr[2] = new Pair(Integer.valueOf((int) R.string.account_activity_totals_excluded), formatNullableAmount(adjudicationDetails2 != null ? toNullIfZero(adjudicationDetails2.getExcluded()) : null));
        AdjudicationDetails adjudicationDetails3 = accountActivityItem.getAdjudicationDetails();
        keyValuePairArr[3] = new Pair(Integer.valueOf((int) R.string.account_activity_totals_eligible), formatNullableAmount(adjudicationDetails3 != null ? toNullIfZero(adjudicationDetails3.getEligible()) : null));
        AdjudicationDetails adjudicationDetails4 = accountActivityItem.getAdjudicationDetails();
        keyValuePairArr[4] = new Pair(Integer.valueOf((int) R.string.account_activity_totals_deductible), formatNullableAmount(adjudicationDetails4 != null ? toNullIfZero(adjudicationDetails4.getDeductible()) : null));
        AdjudicationDetails adjudicationDetails5 = accountActivityItem.getAdjudicationDetails();
        keyValuePairArr[5] = new Pair(Integer.valueOf((int) R.string.account_activity_totals_offset), formatNullableAmount(adjudicationDetails5 != null ? toNullIfZero(adjudicationDetails5.getOffset()) : null));
        AdjudicationDetails adjudicationDetails6 = accountActivityItem.getAdjudicationDetails();
        keyValuePairArr[6] = new Pair(Integer.valueOf((int) R.string.account_activity_totals_on_hold), formatNullableAmount(adjudicationDetails6 != null ? toNullIfZero(adjudicationDetails6.getOnHold()) : null));
        AdjudicationDetails adjudicationDetails7 = accountActivityItem.getAdjudicationDetails();
        keyValuePairArr[7] = new Pair(Integer.valueOf((int) R.string.account_activity_totals_low_funds), formatNullableAmount(adjudicationDetails7 != null ? toNullIfZero(adjudicationDetails7.getLowFunds()) : null));
        AdjudicationDetails adjudicationDetails8 = accountActivityItem.getAdjudicationDetails();
        keyValuePairArr[8] = new Pair(Integer.valueOf((int) R.string.account_activity_totals_approved), formatNullableAmount(adjudicationDetails8 != null ? toNullIfZero(adjudicationDetails8.getApproved()) : null));
        Map rows = MapsKt.mapOf(keyValuePairArr);
        SingleDetails singleDetails = new SingleDetails(Integer.valueOf((int) R.string.account_activity_adjudication_details), rows);
        Iterable<String> values = singleDetails.getRows().values();
        // The section is hidden when none of its rows has a value.
        boolean allEmpty = true;
        // This mirrors Kotlin's none(). An empty values collection skips the loop and leaves
        // allEmpty true, and the first non-null value ends the scan early.
        if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
            for (String value : values) {
                if (value != null) {
                    allEmpty = false;
                    break;
                }
            }
        }
        // Returns null when every value is null, for example when there are no adjudication
        // details or all nine amounts are exactly zero. Callers put the result into listOfNotNull,
        // so the section is dropped rather than shown empty. Example: only denied 12.5 is
        // non-zero, so one row has text and the section is returned.
        if ((!allEmpty ? singleDetails : null) == null) {
            return null;
        }
        return singleDetails;
    }

    /**
     * Single date formatter for every row, delegating to DateFormats.formatMediumDate. Branches
     * that may lack a date pass null straight through, so how that helper handles null decides the
     * row value.
     */
    public static final String formatDate(Date date) {
        return DateFormats.formatMediumDate(date);
    }

    /**
     * Builds a three-row deposit breakdown (total, applied, forfeited). It returns the breakdown
     * only when deposit details exist and the forfeited amount is strictly positive, and null
     * otherwise. This is the same test getDepositTitleRes uses, so one condition both retitles the
     * main deposit section and adds this second one.
     */
    public static final SingleDetails buildDepositDetails(AccountActivityItem accountActivityItem) {
        Map map = null;
        if (accountActivityItem.getDepositDetails() != null) {
            Pair[] keyValuePairArr = new Pair[3];
            Integer totalLabel = Integer.valueOf((int) R.string.transaction_details_total);
            DepositDetails depositDetails = accountActivityItem.getDepositDetails();
            Double appliedAmount = depositDetails != null ? Double.valueOf(depositDetails.getAppliedAmount()) : null;
            double appliedValue = appliedAmount.doubleValue();
            DepositDetails depositDetails2 = accountActivityItem.getDepositDetails();
            Double forfeitedAmount = depositDetails2 != null ? Double.valueOf(depositDetails2.getForfeitedAmount()) : null;
            // The total is derived, not read: forfeited plus applied. Example: applied 80.0 and
            // forfeited 20.0 give a total row formatted from 100.0. The applied and forfeited rows
            // that follow repeat the two inputs.
            keyValuePairArr[0] = new Pair(totalLabel, formatAmount(Double.valueOf(forfeitedAmount.doubleValue() + appliedValue)));
            DepositDetails depositDetails3 = accountActivityItem.getDepositDetails();
            keyValuePairArr[1] = new Pair(Integer.valueOf((int) R.string.applied), formatAmount(depositDetails3 != null ? Double.valueOf(depositDetails3.getAppliedAmount()) : null));
            DepositDetails depositDetails4 = accountActivityItem.getDepositDetails();
            keyValuePairArr[2] = new Pair(Integer.valueOf((int) R.string.forfeited), formatAmount(depositDetails4 != null ? Double.valueOf(depositDetails4.getForfeitedAmount()) : null));
            map = MapsKt.mapOf(keyValuePairArr);
        }
        // Without deposit details the section still gets an empty map, so the SingleDetails
        // constructor receives a map. That instance is never returned, because the check below
        // yields null in the same case.
        if (map == null) {
            map = MapsKt.emptyMap();
        }
        SingleDetails singleDetails = new SingleDetails(Integer.valueOf((int) R.string.deposit_details), map);
        if (accountActivityItem.getDepositDetails() != null) {
            DepositDetails depositDetails5 = accountActivityItem.getDepositDetails();
            Double forfeitedAmount = depositDetails5 != null ? Double.valueOf(depositDetails5.getForfeitedAmount()) : null;
            // Only a positive forfeited amount keeps the section. A value of 0.0 or below returns
            // null even though the rows were already built.
            if (forfeitedAmount.doubleValue() > 0.0d) {
                return singleDetails;
            }
            return null;
        }
        return null;
    }

    /**
     * Returns an empty map when there is no tax data, or when both the pre-tax and post-tax
     * amounts are exactly zero. Otherwise it returns pre-tax and post-tax rows, each formatted
     * with formatAmount, so a zero on one side still shows. Example: pre 0.0 and post 50.0 give
     * two rows, the first showing a formatted zero. Callers append this map to their own rows with
     * MapsKt.plus, so tax rows come after the fixed rows of each section.
     */
    public static final Map<Integer, String> getTaxRows(AccountActivityItem accountActivityItem) {
        AccountActivityTaxData taxData = accountActivityItem.getTaxData();
        Map map = MapsKt.emptyMap();
        if (taxData == null || (taxData.getPreTaxAmt() == 0.0d && taxData.getPostTaxAmt() == 0.0d)) {
            return map;
        }
        Pair[] keyValuePairArr = new Pair[2];
        keyValuePairArr[0] = new Pair(Integer.valueOf((int) R.string.pre_tax_amount), formatAmount(Double.valueOf(taxData.getPreTaxAmt())));
        keyValuePairArr[1] = new Pair(Integer.valueOf((int) R.string.post_tax_amount), formatAmount(Double.valueOf(taxData.getPostTaxAmt())));
        Map rows = MapsKt.mapOf(keyValuePairArr);
        // A non-blank tax year is placed in front. plus copies the left map first, so the year row
        // precedes the two amount rows. A blank year is left out entirely.
        if (!StringsKt.isBlank(taxData.getTaxYear())) {
            return MapsKt.plus(MapsKt.mapOf(new Pair(Integer.valueOf((int) R.string.tax_year), taxData.getTaxYear())), rows);
        }
        return rows;
    }

    /**
     * For the HSA transaction, HSA bill pay, deposit, interest, forfeiture and earnings types,
     * builds a combined "type – status" text. Every other type gets the raw status description,
     * which is returned unchanged even when it is null or blank.
     */
    public static final String getDisplayStatus(AccountActivityItem accountActivityItem, Context context) {
        AccountActivityItemType type = accountActivityItem.getType();
        switch (type) {
            case HSA_TRANSACTION:
            case HSA_BILLPAY:
            case DEPOSIT:
            case INTEREST:
            case FORFEITURE:
            case EARNINGS: {
                String typeDesc = accountActivityItem.getTypeDesc();
                String statusDescription = accountActivityItem.getStatusDescription();
                // A missing or blank status description falls back to a localized label. The label
                // comes from getViewStatus, then getStatusLabelRes, then Context.getString.
                if (statusDescription == null || StringsKt.isBlank(statusDescription)) {
                    statusDescription = context.getString(getStatusLabelRes(getViewStatus(accountActivityItem)));
                }
                // Nulls are removed before joining with an en dash, so a missing type description
                // leaves only the status. Example: type T with status S gives "T – S", and a null
                // type with status S gives "S". A limit of -1 means no truncation, so the "..."
                // argument never takes effect.
                return CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{typeDesc, statusDescription}), " – ", "", "", -1, "...", null);
            }
            default:
                return accountActivityItem.getStatusDescription();
        }
    }

    /**
     * Null in, null out: unlike formatAmount it never invents a zero, which lets row maps carry
     * null for an absent amount. A present zero is still formatted, so callers that want zeros
     * hidden must apply toNullIfZero first, as buildAdjudicationDetails does.
     */
    public static final String formatNullableAmount(Double amount) {
        String formatted;
        if (amount == null || (formatted = app.common.FormatUtils.formatCurrency(amount.doubleValue()).toString()) == null) {
            return null;
        }
        return formatted;
    }

    /**
     * Formats a missing amount as zero, so rows built with this method always show a value.
     * Example: null and 0.0 both render as the currency text of 0.0. Use formatNullableAmount
     * instead when absence must stay visible as null.
     */
    public static String formatAmount(Double amount) {
        return app.common.FormatUtils.formatCurrency(amount != null ? amount.doubleValue() : 0.0d).toString();
    }

    /**
     * Chooses the title of the first deposit-style section. It returns transaction_details when
     * the forfeited amount is strictly positive, and account_activity_details when it is zero or
     * negative or when there are no deposit details. The test matches buildDepositDetails, so the
     * retitled section is paired with the extra deposit breakdown.
     */
    public static final int getDepositTitleRes(DepositDetails depositDetails) {
        if (depositDetails != null) {
            Double forfeitedAmount = Double.valueOf(depositDetails.getForfeitedAmount());
            if (forfeitedAmount.doubleValue() > 0.0d) {
                return R.string.transaction_details;
            }
        }
        return R.string.account_activity_details;
    }

    /**
     * Returns the ordered list of sections for an item's detail screen, one branch per type.
     * Reordering the enum's constants changes which branch an item takes. Each branch builds
     * label-to-text maps in display order: SingleDetails wraps one map, and ListDetails wraps one
     * map per line item. Most branches end in listOfNotNull, which removes a null adjudication or
     * deposit section. Ordinals not listed return an empty list. Several branches dereference
     * getReasons() and getAmounts() directly, so those must be non-null for those types. Only the
     * ordinal-4 branch reads context.
     */
    public static final List<DetailsSection> buildDetailSections(AccountActivityItem accountActivityItem, Context context) {
        // Branches are keyed by the declaration order of AccountActivityItemType.
        switch (accountActivityItem.getType().ordinal()) {
            // Ordinal 0 produces, in order: payment details per reimbursement line, claim info,
            // claim totals, then adjudication when it has any value. A null reimbursement list is
            // treated as empty, which gives a payment section with no lines.
            case 0: {
                Object[] sections = new Object[4];
                List<ReimbursementDetails> reimbursementDetails = accountActivityItem.getReimbursementDetails();
                // Lines are ordered by claim line, ascending. Kotlin's sortedWith is stable, so
                // lines with equal claim numbers keep their input order. Example: lines numbered
                // 3, 1, 2 are listed as 1, 2, 3.
                Iterable<ReimbursementDetails> sortedDetails = (Iterable) CollectionsKt.sortedWith((Iterable) (reimbursementDetails == null ? CollectionsKt.emptyList() : reimbursementDetails), new Comparator<ReimbursementDetails>() {
                    @Override
                    public final int compare(ReimbursementDetails first, ReimbursementDetails second) {
                        return ComparisonsKt.compareValues(first.getClaimLine(), second.getClaimLine());
                    }
                });
                // collectionSizeOrDefault presizes the list to the number of lines, falling back
                // to 10 when the iterable is not a Collection.
                ArrayList paymentRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedDetails, 10));
                for (ReimbursementDetails details : sortedDetails) {
                    Pair[] keyValuePairArr = new Pair[9];
                    // A claim line of zero or below shows as an empty string rather than as a
                    // number.
                    keyValuePairArr[0] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_claim_line), details.getClaimLine() > 0 ? String.valueOf(details.getClaimLine()) : "");
                    keyValuePairArr[1] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_reimbursed_amount), formatAmount(details.getAmount()));
                    keyValuePairArr[2] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_previously_paid_amount), formatNullableAmount(details.getPreviouslyPaidAmount()));
                    // The item's custom description is repeated on every line as the account row.
                    // It falls back to an empty string, so that row is never null.
                    String customDescription = accountActivityItem.getCustomDescription();
                    if (customDescription == null) {
                        customDescription = "";
                    }
                    keyValuePairArr[3] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_account), customDescription);
                    // nullIfBlank turns blank text into null, so paid-to, method and check number
                    // read as missing rather than as empty strings.
                    keyValuePairArr[4] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_paid_to), app.common.FormatUtils.nullIfBlank(details.getPaidTo()));
                    keyValuePairArr[5] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_reimbursement_method), app.common.FormatUtils.nullIfBlank(details.getMethod()));
                    keyValuePairArr[6] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_check_number), app.common.FormatUtils.nullIfBlank(details.getCheckNumber()));
                    keyValuePairArr[7] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_payment_date), formatDate(details.getDate()));
                    // The formatted cleared date also goes through nullIfBlank, so a blank
                    // formatted date is treated as missing.
                    keyValuePairArr[8] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_check_cleared_date), app.common.FormatUtils.nullIfBlank(formatDate(details.getCheckClearedDate())));
                    paymentRows.add(MapsKt.mapOf(keyValuePairArr));
                }
                sections[0] = new ListDetails(Integer.valueOf((int) R.string.account_activity_payment_details), paymentRows);
                // Claim info holds the fixed rows first and the tax rows after them. The
                // transaction-date row uses the settlement date. The cast relies on Kotlin's
                // Map.plus returning a LinkedHashMap, which also keeps this order.
                LinkedHashMap claimInfo = (LinkedHashMap) MapsKt.plus(MapsKt.mapOf(
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_transaction_date), formatDate(accountActivityItem.getSettlementDate())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_description), app.common.FormatUtils.nullIfBlank(java.util.Objects.toString(accountActivityItem.getDescription(), ""))),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_claimant), app.common.FormatUtils.nullIfBlank(accountActivityItem.getClaimant())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_service_category_code), app.common.FormatUtils.nullIfBlank(accountActivityItem.getServiceCode())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_service_description), app.common.FormatUtils.nullIfBlank(accountActivityItem.getServiceCodeDescription())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_tracking_num), app.common.FormatUtils.nullIfBlank(accountActivityItem.getTrackingNum())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_claim_id), accountActivityItem.getClaimId()),
                        TuplesKt.to(Integer.valueOf((int) R.string.aai_details_denial_reason), accountActivityItem.getReasons().getDenial()),
                        TuplesKt.to(Integer.valueOf((int) R.string.aai_details_excluded_reason), accountActivityItem.getReasons().getExcluded()),
                        TuplesKt.to(Integer.valueOf((int) R.string.aai_details_pended_reason), accountActivityItem.getReasons().getPended())), getTaxRows(accountActivityItem));
                sections[1] = new SingleDetails(Integer.valueOf((int) R.string.account_activity_claim_info), claimInfo);
                // Claim totals use formatNullableAmount without toNullIfZero. A reported zero
                // therefore shows as a formatted zero, while a missing amount stays null.
                Map claimTotals = MapsKt.mapOf(
                        TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_provider_charged), formatNullableAmount(accountActivityItem.getAmounts().getBilled())),
                        TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_allowed), formatNullableAmount(accountActivityItem.getAmounts().getAllowed())),
                        TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_covered), formatNullableAmount(accountActivityItem.getAmounts().getCovered())),
                        TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_your_responsibility), formatNullableAmount(accountActivityItem.getAmounts().getResponsibility())),
                        TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_paid_oop), formatNullableAmount(accountActivityItem.getAmounts().getOutOfPocket())),
                        TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_offset_amt), formatNullableAmount(accountActivityItem.getAmounts().getOffset())),
                        TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_benefits_account), formatNullableAmount(accountActivityItem.getAmounts().getAccountsPaid())),
                        TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_remaining_responsibility), formatNullableAmount(accountActivityItem.getAmounts().getRemainingResponsibility())));
                sections[2] = new SingleDetails(Integer.valueOf((int) R.string.account_activity_claim_totals), claimTotals);
                // May be null; listOfNotNull below removes it from the result.
                sections[3] = buildAdjudicationDetails(accountActivityItem);
                return (List) CollectionsKt.listOfNotNull(sections);
            }
            // Ordinal 1 produces card info, payment details and adjudication when it has any
            // value. Without transaction details, card info holds only the tax rows and payment
            // details is an empty map, but both sections are still returned.
            case 1: {
                SingleDetails[] singleDetailsArr = new SingleDetails[3];
                AccountActivityTransactionDetails transactionDetails = accountActivityItem.getTransactionDetails();
                Map cardRows;
                if (transactionDetails != null) {
                    Pair[] keyValuePairArr = new Pair[8];
                    keyValuePairArr[0] = TuplesKt.to(Integer.valueOf((int) R.string.claim_details_transaction_date), formatDate(accountActivityItem.getTransactionDate()));
                    keyValuePairArr[1] = TuplesKt.to(Integer.valueOf((int) R.string.transaction_details_claimant), app.common.FormatUtils.nullIfBlank(accountActivityItem.getClaimant()));
                    String customDescription = accountActivityItem.getCustomDescription();
                    keyValuePairArr[2] = TuplesKt.to(Integer.valueOf((int) R.string.transaction_details_account), customDescription == null ? "" : customDescription);
                    keyValuePairArr[3] = TuplesKt.to(Integer.valueOf((int) R.string.transaction_details_merchant_name), app.common.FormatUtils.nullIfBlank(transactionDetails.getMerchantName()));
                    keyValuePairArr[4] = TuplesKt.to(Integer.valueOf((int) R.string.transaction_details_merchant_type), app.common.FormatUtils.nullIfBlank(transactionDetails.getMerchantType()));
                    // This total uses formatAmount, so a missing total shows as zero. The matching
                    // total in payment details below uses formatNullableAmount, where a missing
                    // total stays null.
                    keyValuePairArr[5] = TuplesKt.to(Integer.valueOf((int) R.string.transaction_details_total), formatAmount(accountActivityItem.getAmounts().getTotal()));
                    keyValuePairArr[6] = TuplesKt.to(Integer.valueOf((int) R.string.transaction_details_total_approved), formatAmount(transactionDetails.getApprovedAmount()));
                    keyValuePairArr[7] = TuplesKt.to(Integer.valueOf((int) R.string.transaction_details_ineligible_amount), formatNullableAmount(transactionDetails.getIneligibleAmount()));
                    cardRows = MapsKt.mapOf(keyValuePairArr);
                } else {
                    cardRows = null;
                }
                Map emptyRows = MapsKt.emptyMap();
                // Card rows come first and tax rows after; with no card rows, only the tax rows
                // remain.
                LinkedHashMap cardInfo = (LinkedHashMap) MapsKt.plus(cardRows == null ? emptyRows : cardRows, getTaxRows(accountActivityItem));
                singleDetailsArr[0] = new SingleDetails(Integer.valueOf((int) R.string.account_activity_card_info), cardInfo);
                AccountActivityTransactionDetails transactionDetails2 = accountActivityItem.getTransactionDetails();
                Map paymentRows = null;
                if (transactionDetails2 != null) {
                    paymentRows = MapsKt.mapOf(
                            TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_total), formatNullableAmount(accountActivityItem.getAmounts().getTotal())),
                            TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_posted), formatNullableAmount(transactionDetails2.getPostedAmount())),
                            TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_approved), formatNullableAmount(transactionDetails2.getApprovedAmount())));
                }
                singleDetailsArr[1] = new SingleDetails(Integer.valueOf((int) R.string.account_activity_payment_details), paymentRows != null ? paymentRows : emptyRows);
                singleDetailsArr[2] = buildAdjudicationDetails(accountActivityItem);
                return CollectionsKt.listOfNotNull(singleDetailsArr);
            }
            // Ordinal 2 produces a single claim-details section, whose reimbursement fields come
            // only from the first reimbursement line, followed by adjudication when it has any
            // value. Later lines are ignored.
            case 2: {
                SingleDetails[] singleDetailsArr = new SingleDetails[2];
                Pair[] keyValuePairArr = new Pair[10];
                keyValuePairArr[0] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_denial_reason), accountActivityItem.getReasons().getDenial());
                keyValuePairArr[1] = TuplesKt.to(Integer.valueOf((int) R.string.claim_details_date_of_service), formatDate(accountActivityItem.getServiceStartDate()));
                keyValuePairArr[2] = TuplesKt.to(Integer.valueOf((int) R.string.claim_details_service_end_date), formatDate(accountActivityItem.getServiceEndDate()));
                keyValuePairArr[3] = TuplesKt.to(Integer.valueOf((int) R.string.claim_details_description), app.common.FormatUtils.nullIfBlank(java.util.Objects.toString(accountActivityItem.getDescription(), "")));
                keyValuePairArr[4] = TuplesKt.to(Integer.valueOf((int) R.string.claim_details_claimant), app.common.FormatUtils.nullIfBlank(accountActivityItem.getClaimant()));
                List<ReimbursementDetails> reimbursementDetails = accountActivityItem.getReimbursementDetails();
                ReimbursementDetails firstDetails;
                String method;
                // firstOrNull covers both a null list and an empty list; either case leaves the
                // method null.
                if (reimbursementDetails != null && (firstDetails = CollectionsKt.firstOrNull(reimbursementDetails)) != null) {
                    method = firstDetails.getMethod();
                } else {
                    method = null;
                }
                keyValuePairArr[5] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_reimbursement_method), app.common.FormatUtils.nullIfBlank(method));
                List<ReimbursementDetails> reimbursementDetails2 = accountActivityItem.getReimbursementDetails();
                ReimbursementDetails firstDetails2;
                Date reimbursementDate;
                if (reimbursementDetails2 != null && (firstDetails2 = CollectionsKt.firstOrNull(reimbursementDetails2)) != null) {
                    reimbursementDate = firstDetails2.getDate();
                } else {
                    reimbursementDate = null;
                }
                keyValuePairArr[6] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_reimbursement_date), formatDate(reimbursementDate));
                String paidToProvider;
                // There are three outcomes. The result is null when there is no reimbursement list
                // at all. It is "Yes" when the first line is paid to a provider according to
                // isPaidToProvider. It is "No" otherwise, including for an empty list. These are
                // literal English strings, not resources.
                if (accountActivityItem.getReimbursementDetails() == null) {
                    paidToProvider = null;
                } else {
                    List<ReimbursementDetails> reimbursementDetails3 = accountActivityItem.getReimbursementDetails();
                    ReimbursementDetails firstDetails3;
                    boolean isProvider = reimbursementDetails3 != null && (firstDetails3 = CollectionsKt.firstOrNull(reimbursementDetails3)) != null && isPaidToProvider(firstDetails3);
                    paidToProvider = isProvider ? "Yes" : "No";
                }
                keyValuePairArr[7] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_payment_made_to_provider), paidToProvider);
                List<ReimbursementDetails> reimbursementDetails4 = accountActivityItem.getReimbursementDetails();
                ReimbursementDetails firstDetails4;
                String checkNumber;
                if (reimbursementDetails4 != null && (firstDetails4 = CollectionsKt.firstOrNull(reimbursementDetails4)) != null) {
                    checkNumber = firstDetails4.getCheckNumber();
                } else {
                    checkNumber = null;
                }
                // Unlike the neighbouring text rows, the check number is not passed through
                // nullIfBlank, so a blank value is kept as it is.
                keyValuePairArr[8] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_check_number), checkNumber);
                List<ReimbursementDetails> reimbursementDetails5 = accountActivityItem.getReimbursementDetails();
                Date checkClearedDate = null;
                if (reimbursementDetails5 != null) {
                    ReimbursementDetails firstDetails5 = CollectionsKt.firstOrNull(reimbursementDetails5);
                    if (firstDetails5 != null) {
                        checkClearedDate = firstDetails5.getCheckClearedDate();
                    }
                }
                keyValuePairArr[9] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_check_cleared_date), formatDate(checkClearedDate));
                // Claim rows come first, then tax rows, in the same pattern as the other claim
                // branches.
                LinkedHashMap claimRows = (LinkedHashMap) MapsKt.plus(MapsKt.mapOf(keyValuePairArr), getTaxRows(accountActivityItem));
                singleDetailsArr[0] = new SingleDetails(Integer.valueOf((int) R.string.account_activity_claim_details), claimRows);
                singleDetailsArr[1] = buildAdjudicationDetails(accountActivityItem);
                return CollectionsKt.listOfNotNull(singleDetailsArr);
            }
            // Ordinal 3 produces claim details with tax rows, a totals list with one entry per
            // expense line, and adjudication when it has any value. A null expense list gives a
            // totals section with no entries.
            case 3: {
                Object[] sections = new Object[3];
                LinkedHashMap claimRows = (LinkedHashMap) MapsKt.plus(MapsKt.mapOf(
                        TuplesKt.to(Integer.valueOf((int) R.string.aai_details_denial_reason), accountActivityItem.getReasons().getDenial()),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_service_start_date), formatDate(accountActivityItem.getServiceStartDate())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_service_end_date), formatDate(accountActivityItem.getServiceEndDate())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_claimant), app.common.FormatUtils.nullIfBlank(accountActivityItem.getClaimant())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_provider), app.common.FormatUtils.nullIfBlank(accountActivityItem.getProviderName())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_description), app.common.FormatUtils.nullIfBlank(java.util.Objects.toString(accountActivityItem.getDescription(), "")))),
                        getTaxRows(accountActivityItem));
                sections[0] = new SingleDetails(Integer.valueOf((int) R.string.account_activity_claim_details), claimRows);
                List<ExpenseDetails> expenseDetails = accountActivityItem.getExpenseDetails();
                Iterable<ExpenseDetails> expenses = (Iterable) (expenseDetails == null ? CollectionsKt.emptyList() : expenseDetails);
                ArrayList totalRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expenses, 10));
                // Every amount is wrapped with Double.valueOf, which never yields null. These rows
                // therefore always carry formatted text, and a zero amount shows as a formatted
                // zero.
                for (ExpenseDetails details : expenses) {
                    totalRows.add(MapsKt.mapOf(
                            TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_provider_charged), formatNullableAmount(Double.valueOf(details.getProviderChargedAmount()))),
                            TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_insurance_allowed), formatNullableAmount(Double.valueOf(details.getAllowedAmount()))),
                            TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_insurance_covered), formatNullableAmount(Double.valueOf(details.getCoveredAmount()))),
                            TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_my_responsibility), formatNullableAmount(Double.valueOf(details.getTotalResponsibilityAmount()))),
                            TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_reimbursed_from_my_accounts), formatNullableAmount(Double.valueOf(details.getBenefitAmount()))),
                            TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_paid_oop), formatNullableAmount(Double.valueOf(details.getOutOfPocketAmount()))),
                            TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_my_remaining_responsibility), formatNullableAmount(Double.valueOf(app.common.AmountsKt.remainingResponsibility(details))))));
                }
                sections[1] = new ListDetails(Integer.valueOf((int) R.string.account_activity_totals), totalRows);
                sections[2] = buildAdjudicationDetails(accountActivityItem);
                return (List) CollectionsKt.listOfNotNull(sections);
            }
            // Ordinal 4 is the fullest layout, and its five sections are always present in this
            // order: payment lines, claim details with adjudication amounts and reasons, claim
            // info, a per-expense payment summary, and summed totals. Null reimbursement or
            // expense lists give empty lists or an empty totals map instead of dropping sections.
            case 4: {
                Object[] sections = new Object[5];
                List<ReimbursementDetails> reimbursementDetails = accountActivityItem.getReimbursementDetails();
                List paymentRows;
                if (reimbursementDetails != null) {
                    // Same stable ascending sort by claim line as in the ordinal-0 branch.
                    Iterable<ReimbursementDetails> sortedDetails = (Iterable) CollectionsKt.sortedWith((Iterable) reimbursementDetails, new Comparator<ReimbursementDetails>() {
                        @Override
                        public final int compare(ReimbursementDetails first, ReimbursementDetails second) {
                            return ComparisonsKt.compareValues(first.getClaimLine(), second.getClaimLine());
                        }
                    });
                    ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedDetails, 10));
                    paymentRows = rows;
                    for (ReimbursementDetails details : sortedDetails) {
                        Pair[] keyValuePairArr = new Pair[9];
                        String claimLine;
                        if (details.getClaimLine() > 0) {
                            claimLine = String.valueOf(details.getClaimLine());
                        } else {
                            claimLine = "";
                        }
                        keyValuePairArr[0] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_claim_line), claimLine);
                        keyValuePairArr[1] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_payment_amount), formatAmount(details.getAmount()));
                        keyValuePairArr[2] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_previously_paid_amount), formatNullableAmount(details.getPreviouslyPaidAmount()));
                        String customDescription = accountActivityItem.getCustomDescription();
                        if (customDescription == null) {
                            customDescription = "";
                        }
                        keyValuePairArr[3] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_account), customDescription);
                        keyValuePairArr[4] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_paid_to), app.common.FormatUtils.nullIfBlank(details.getPaidTo()));
                        keyValuePairArr[5] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_payment_method), app.common.FormatUtils.nullIfBlank(details.getMethod()));
                        // A missing or blank check number is shown as "-", so in this branch the
                        // row never holds null.
                        String checkNumber = app.common.FormatUtils.nullIfBlank(details.getCheckNumber());
                        if (checkNumber == null) {
                            checkNumber = "-";
                        }
                        keyValuePairArr[6] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_check_number), checkNumber);
                        keyValuePairArr[7] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_payment_date), formatDate(details.getDate()));
                        keyValuePairArr[8] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_check_cleared_date), app.common.FormatUtils.nullIfBlank(formatDate(details.getCheckClearedDate())));
                        rows.add(MapsKt.mapOf(keyValuePairArr));
                    }
                } else {
                    paymentRows = null;
                }
                List emptyList = CollectionsKt.emptyList();
                List paymentList = paymentRows == null ? emptyList : paymentRows;
                sections[0] = new ListDetails(Integer.valueOf((int) R.string.account_activity_details), paymentList);
                // Thirteen rows: the total, the nine adjudication amounts in the same order as
                // buildAdjudicationDetails, and then the denial, excluded and pended reasons.
                Pair[] keyValuePairArr = new Pair[13];
                keyValuePairArr[0] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_total), formatAmount(accountActivityItem.getAmounts().getTotal()));
                AdjudicationDetails adjudicationDetails = accountActivityItem.getAdjudicationDetails();
                // These amounts use formatAmount without toNullIfZero. When adjudication details
                // are missing, every amount shows as a formatted zero rather than being hidden as
                // in buildAdjudicationDetails.
                keyValuePairArr[1] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_pending), formatAmount(adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getPended()) : null));
                AdjudicationDetails adjudicationDetails1 = accountActivityItem.getAdjudicationDetails();
                keyValuePairArr[2] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_denied), formatAmount(adjudicationDetails1 != null ? Double.valueOf(adjudicationDetails1.getDenied()) : null));
                AdjudicationDetails adjudicationDetails2 = accountActivityItem.getAdjudicationDetails();
                keyValuePairArr[3] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_excluded), formatAmount(adjudicationDetails2 != null ? Double.valueOf(adjudicationDetails2.getExcluded()) : null));
                AdjudicationDetails adjudicationDetails3 = accountActivityItem.getAdjudicationDetails();
                keyValuePairArr[4] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_eligible), formatAmount(adjudicationDetails3 != null ? Double.valueOf(adjudicationDetails3.getEligible()) : null));
                AdjudicationDetails adjudicationDetails4 = accountActivityItem.getAdjudicationDetails();
                keyValuePairArr[5] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_deductible), formatAmount(adjudicationDetails4 != null ? Double.valueOf(adjudicationDetails4.getDeductible()) : null));
                AdjudicationDetails adjudicationDetails5 = accountActivityItem.getAdjudicationDetails();
                keyValuePairArr[6] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_offset), formatAmount(adjudicationDetails5 != null ? Double.valueOf(adjudicationDetails5.getOffset()) : null));
                AdjudicationDetails adjudicationDetails6 = accountActivityItem.getAdjudicationDetails();
                keyValuePairArr[7] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_on_hold), formatAmount(adjudicationDetails6 != null ? Double.valueOf(adjudicationDetails6.getOnHold()) : null));
                AdjudicationDetails adjudicationDetails7 = accountActivityItem.getAdjudicationDetails();
                keyValuePairArr[8] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_low_funds), formatAmount(adjudicationDetails7 != null ? Double.valueOf(adjudicationDetails7.getLowFunds()) : null));
                AdjudicationDetails adjudicationDetails8 = accountActivityItem.getAdjudicationDetails();
                keyValuePairArr[9] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_approved), formatAmount(adjudicationDetails8 != null ? Double.valueOf(adjudicationDetails8.getApproved()) : null));
                keyValuePairArr[10] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_denial_reason), accountActivityItem.getReasons().getDenial());
                keyValuePairArr[11] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_excluded_reason), accountActivityItem.getReasons().getExcluded());
                keyValuePairArr[12] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_pended_reason), accountActivityItem.getReasons().getPended());
                Map claimRows = MapsKt.mapOf(keyValuePairArr);
                sections[1] = new SingleDetails(Integer.valueOf((int) R.string.account_activity_claim_details), claimRows);
                // Claim info takes the transaction date from the settlement date and fills the
                // claim-number row with the claim id. It shows the service code description under
                // the description label, then appends the tax rows last.
                LinkedHashMap claimInfo = (LinkedHashMap) MapsKt.plus(MapsKt.mapOf(
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_transaction_date), formatDate(accountActivityItem.getSettlementDate())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_service_date), formatDate(accountActivityItem.getServiceStartDate())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_provider_name), app.common.FormatUtils.nullIfBlank(accountActivityItem.getProviderName())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_claimant), app.common.FormatUtils.nullIfBlank(accountActivityItem.getClaimant())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_claim_num), accountActivityItem.getClaimId()),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_service_category_code), app.common.FormatUtils.nullIfBlank(accountActivityItem.getServiceCode())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_description), app.common.FormatUtils.nullIfBlank(accountActivityItem.getServiceCodeDescription())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_patient_account_num), app.common.FormatUtils.nullIfBlank(accountActivityItem.getPatientAccountNum())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_tracking_num), app.common.FormatUtils.nullIfBlank(accountActivityItem.getTrackingNum()))), getTaxRows(accountActivityItem));
                sections[2] = new SingleDetails(Integer.valueOf((int) R.string.account_activity_claim_info), claimInfo);
                List<ExpenseDetails> expenseDetails = accountActivityItem.getExpenseDetails();
                ArrayList summaryRows;
                if (expenseDetails != null) {
                    Iterable<ExpenseDetails> expenses = expenseDetails;
                    summaryRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expenses, 10));
                    for (ExpenseDetails details : expenses) {
                        Pair[] linePairs = new Pair[10];
                        linePairs[0] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_line), details.getClaimLine() > 0 ? String.valueOf(details.getClaimLine()) : "");
                        EClaimUIStatus eClaimUiStatus = details.getEClaimUiStatus();
                        // A line's UI status is turned into localized text through
                        // EClaimStatusMapper and the context. A null status leaves the row null.
                        linePairs[1] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_status), eClaimUiStatus != null ? context.getString(EClaimStatusMapper.getEClaimStatusLabel(eClaimUiStatus)) : null);
                        linePairs[2] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_provider_charged), formatNullableAmount(details.getProviderChargedAmount()));
                        linePairs[3] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_allowed), formatNullableAmount(details.getAllowedAmount()));
                        linePairs[4] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_covered), formatNullableAmount(details.getCoveredAmount()));
                        linePairs[5] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_your_responsibility), formatNullableAmount(details.getTotalResponsibilityAmount()));
                        linePairs[6] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_paid_oop), formatNullableAmount(details.getOutOfPocketAmount()));
                        linePairs[7] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_offset_amt), formatNullableAmount(details.getOffsetAmount()));
                        linePairs[8] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_benefits_account), formatNullableAmount(details.getBenefitAmount()));
                        linePairs[9] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_remaining_responsibility), formatNullableAmount(app.common.AmountsKt.remainingResponsibility(details)));
                        summaryRows.add(MapsKt.mapOf(linePairs));
                    }
                } else {
                    summaryRows = null;
                }
                List summaryList = summaryRows == null ? emptyList : summaryRows;
                sections[3] = new ListDetails(Integer.valueOf((int) R.string.account_activity_eob_payment_summary), summaryList);
                List<ExpenseDetails> expenseDetails2 = accountActivityItem.getExpenseDetails();
                // Each total sums one amount over all expense lines, in its own pass. Example: two
                // lines charged 100.0 and 40.0 give a provider-charged total of 140.0. An empty
                // list gives a formatted zero in every row, while a null list gives an empty
                // totals map.
                Map totalRows = null;
                if (expenseDetails2 != null) {
                    Pair[] totalPairs = new Pair[8];
                    Iterable<ExpenseDetails> expenses = expenseDetails2;
                    // Declared together with the first accumulator but filled only by the last
                    // loop.
                    double remainingResponsibility = 0.0;
                    double providerCharged = 0.0;
                    for (ExpenseDetails details : expenses) {
                        providerCharged += details.getProviderChargedAmount();
                    }
                    // The primitive sum is boxed on the way in, so formatNullableAmount always
                    // returns text here and no total row is null.
                    totalPairs[0] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_provider_charged), formatNullableAmount(providerCharged));
                    double allowed = 0.0;
                    for (ExpenseDetails details : expenses) {
                        allowed += details.getAllowedAmount();
                    }
                    totalPairs[1] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_allowed), formatNullableAmount(allowed));
                    double covered = 0.0;
                    for (ExpenseDetails details : expenses) {
                        covered += details.getCoveredAmount();
                    }
                    totalPairs[2] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_covered), formatNullableAmount(covered));
                    double responsibility = 0.0;
                    for (ExpenseDetails details : expenses) {
                        responsibility += details.getTotalResponsibilityAmount();
                    }
                    totalPairs[3] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_your_responsibility), formatNullableAmount(responsibility));
                    double outOfPocket = 0.0;
                    for (ExpenseDetails details : expenses) {
                        outOfPocket += details.getOutOfPocketAmount();
                    }
                    totalPairs[4] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_paid_oop), formatNullableAmount(outOfPocket));
                    double offset = 0.0;
                    for (ExpenseDetails details : expenses) {
                        offset += details.getOffsetAmount();
                    }
                    totalPairs[5] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_offset_amt), formatNullableAmount(offset));
                    double benefit = 0.0;
                    for (ExpenseDetails details : expenses) {
                        benefit += details.getBenefitAmount();
                    }
                    totalPairs[6] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_benefits_account), formatNullableAmount(benefit));
                    for (ExpenseDetails details : expenses) {
                        remainingResponsibility += app.common.AmountsKt.remainingResponsibility(details);
                    }
                    totalPairs[7] = TuplesKt.to(Integer.valueOf((int) R.string.account_activity_totals_remaining_responsibility), formatNullableAmount(remainingResponsibility));
                    totalRows = MapsKt.mapOf(totalPairs);
                }
                Map emptyRows = MapsKt.emptyMap();
                sections[4] = new SingleDetails(Integer.valueOf((int) R.string.account_activity_totals), totalRows != null ? totalRows : emptyRows);
                // listOf rather than listOfNotNull, because every slot in this branch holds a
                // section that was just built.
                return (List) CollectionsKt.listOf(sections);
            }
            // Ordinal 5 produces claim details with tax rows appended, followed by adjudication
            // when it has any value.
            case 5: {
                SingleDetails[] singleDetailsArr = new SingleDetails[2];
                LinkedHashMap claimRows = (LinkedHashMap) MapsKt.plus(MapsKt.mapOf(
                        TuplesKt.to(Integer.valueOf((int) R.string.aai_details_denial_reason), accountActivityItem.getReasons().getDenial()),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_claimant), app.common.FormatUtils.nullIfBlank(accountActivityItem.getClaimant())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_tracking_num), app.common.FormatUtils.nullIfBlank(accountActivityItem.getTrackingNum())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_service_start_date), formatDate(accountActivityItem.getServiceStartDate())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_service_end_date), formatDate(accountActivityItem.getServiceEndDate())),
                        TuplesKt.to(Integer.valueOf((int) R.string.claim_details_provider), app.common.FormatUtils.nullIfBlank(accountActivityItem.getProviderName()))), getTaxRows(accountActivityItem));
                singleDetailsArr[0] = new SingleDetails(Integer.valueOf((int) R.string.account_activity_claim_details), claimRows);
                singleDetailsArr[1] = buildAdjudicationDetails(accountActivityItem);
                return CollectionsKt.listOfNotNull(singleDetailsArr);
            }
            // Ordinals 6, 9, 10 and 11 share a deposit-style layout: account, transaction date,
            // display amount and description, under a title chosen by getDepositTitleRes. The
            // deposit breakdown follows only when some amount was forfeited.
            case 6:
            case 9:
            case 10:
            case 11: {
                Pair[] keyValuePairArr = new Pair[4];
                // Account and description are passed through unchanged, without the empty-string
                // or nullIfBlank handling the claim branches use.
                keyValuePairArr[0] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_account), accountActivityItem.getCustomDescription());
                keyValuePairArr[1] = TuplesKt.to(Integer.valueOf((int) R.string.claim_details_date_of_transaction), formatDate(accountActivityItem.getTransactionDate()));
                // The amount comes from getDisplayAmount, so for these types it is the
                // responsibility amount from getAmounts().
                keyValuePairArr[2] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_amount), formatAmount(Double.valueOf(getDisplayAmount(accountActivityItem))));
                keyValuePairArr[3] = TuplesKt.to(Integer.valueOf((int) R.string.claim_details_description), accountActivityItem.getDescription());
                Map rows = MapsKt.mapOf(keyValuePairArr);
                SingleDetails[] singleDetailsArr = new SingleDetails[2];
                singleDetailsArr[0] = new SingleDetails(Integer.valueOf(getDepositTitleRes(accountActivityItem.getDepositDetails())), rows);
                // Null unless the forfeited amount is above zero, in which case listOfNotNull
                // removes nothing and two sections are returned.
                singleDetailsArr[1] = buildDepositDetails(accountActivityItem);
                return CollectionsKt.listOfNotNull(singleDetailsArr);
            }
            // Ordinal 7 produces one details section with HSA transaction fields, followed by
            // adjudication when it has any value.
            case 7: {
                Pair[] keyValuePairArr = new Pair[8];
                keyValuePairArr[0] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_account), accountActivityItem.getCustomDescription());
                keyValuePairArr[1] = TuplesKt.to(Integer.valueOf((int) R.string.claim_details_date_of_transaction), formatDate(accountActivityItem.getTransactionDate()));
                keyValuePairArr[2] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_amount), formatAmount(Double.valueOf(getDisplayAmount(accountActivityItem))));
                HsaTransactionDetail hsaTransactionDetail = accountActivityItem.getHsaTransactionDetail();
                // The IRS reporting category and the type both come from the HSA transaction
                // detail, and both become null when that detail is absent.
                keyValuePairArr[3] = TuplesKt.to(Integer.valueOf((int) R.string.claim_details_irs_reporting_category), app.common.FormatUtils.nullIfBlank(hsaTransactionDetail != null ? hsaTransactionDetail.getHsaTransactionType() : null));
                HsaTransactionDetail hsaTransactionDetail2 = accountActivityItem.getHsaTransactionDetail();
                keyValuePairArr[4] = TuplesKt.to(Integer.valueOf((int) R.string.claim_details_type), app.common.FormatUtils.nullIfBlank(hsaTransactionDetail2 != null ? hsaTransactionDetail2.getTransactionType() : null));
                keyValuePairArr[5] = TuplesKt.to(Integer.valueOf((int) R.string.claim_details_payee), app.common.FormatUtils.nullIfBlank(accountActivityItem.getProviderName()));
                keyValuePairArr[6] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_check_number), app.common.FormatUtils.nullIfBlank(accountActivityItem.getCheckNumber()));
                // The denial reason goes through nullIfBlank here, unlike the claim branches,
                // which show the reason unchanged.
                keyValuePairArr[7] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_denial_reason), app.common.FormatUtils.nullIfBlank(accountActivityItem.getReasons().getDenial()));
                Map rows = MapsKt.mapOf(keyValuePairArr);
                SingleDetails[] singleDetailsArr = new SingleDetails[2];
                singleDetailsArr[0] = new SingleDetails(Integer.valueOf((int) R.string.account_activity_details), rows);
                singleDetailsArr[1] = buildAdjudicationDetails(accountActivityItem);
                return CollectionsKt.listOfNotNull(singleDetailsArr);
            }
            // Ordinal 8 produces one bill-pay section only, with no adjudication or tax rows.
            case 8: {
                Pair[] keyValuePairArr = new Pair[9];
                keyValuePairArr[0] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_account), accountActivityItem.getCustomDescription());
                keyValuePairArr[1] = TuplesKt.to(Integer.valueOf((int) R.string.claim_details_date_of_transaction), formatDate(accountActivityItem.getTransactionDate()));
                keyValuePairArr[2] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_amount), formatAmount(Double.valueOf(getDisplayAmount(accountActivityItem))));
                HsaBillPayInfo hsaBillPayInfo = accountActivityItem.getHsaBillPayInfo();
                // The reporting category is read from the bill-pay info, while the type on the
                // next row still comes from the HSA transaction detail.
                keyValuePairArr[3] = TuplesKt.to(Integer.valueOf((int) R.string.claim_details_irs_reporting_category), app.common.FormatUtils.nullIfBlank(hsaBillPayInfo != null ? hsaBillPayInfo.getHsaBillPayTransactionType() : null));
                HsaTransactionDetail hsaTransactionDetail = accountActivityItem.getHsaTransactionDetail();
                keyValuePairArr[4] = TuplesKt.to(Integer.valueOf((int) R.string.claim_details_type), app.common.FormatUtils.nullIfBlank(hsaTransactionDetail != null ? hsaTransactionDetail.getTransactionType() : null));
                keyValuePairArr[5] = TuplesKt.to(Integer.valueOf((int) R.string.claim_details_payee), app.common.FormatUtils.nullIfBlank(accountActivityItem.getProviderName()));
                keyValuePairArr[6] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_check_number), app.common.FormatUtils.nullIfBlank(accountActivityItem.getCheckNumber()));
                HsaBillPayInfo hsaBillPayInfo2 = accountActivityItem.getHsaBillPayInfo();
                keyValuePairArr[7] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_next_payment_date), formatDate(hsaBillPayInfo2 != null ? hsaBillPayInfo2.getNextPaymentDate() : null));
                HsaBillPayInfo hsaBillPayInfo3 = accountActivityItem.getHsaBillPayInfo();
                // The bill-pay error description is shown under the denial-reason label, without
                // nullIfBlank.
                keyValuePairArr[8] = TuplesKt.to(Integer.valueOf((int) R.string.aai_details_denial_reason), hsaBillPayInfo3 != null ? hsaBillPayInfo3.getErrorDescription() : null);
                Map rows = MapsKt.mapOf(keyValuePairArr);
                return CollectionsKt.listOf(new SingleDetails(Integer.valueOf((int) R.string.account_activity_details), rows));
            }
            default:
                return (List) CollectionsKt.emptyList();
        }
    }

    /**
     * Maps a view status to a color resource, with APPROVED and PAID sharing one color. UNKNOWN
     * returns -1 rather than a resource id. The default branch throws
     * NoWhenBranchMatchedException, so a new enum constant without its own case fails at run time.
     */
    public static final int getStatusColor(AccountActivityViewStatus accountActivityViewStatus) {
        switch (accountActivityViewStatus) {
            case APPROVED:
            case PAID:
                return R.color.status_approved;
            case DENIED:
                return R.color.status_denied;
            case PENDING:
                return R.color.status_pending;
            case ACTION_REQUIRED:
                return R.color.status_action_required;
            case NO_ACTION:
                return R.color.status_no_action;
            case UNKNOWN:
                return -1;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Card transactions show the approved amount, or 0.0 when transaction details are missing.
     * Every other type shows the responsibility amount from getAmounts(). The deposit-style and
     * HSA branches of buildDetailSections use this value for their amount row.
     */
    public static final double getDisplayAmount(AccountActivityItem accountActivityItem) {
        if (accountActivityItem.getType() == AccountActivityItemType.CARD_TRANSACTION) {
            AccountActivityTransactionDetails transactionDetails = accountActivityItem.getTransactionDetails();
            if (transactionDetails != null) {
                return transactionDetails.getApprovedAmount();
            }
            return 0.0d;
        }
        return accountActivityItem.getAmounts().getResponsibility();
    }

    /**
     * Builds a single summary line from the rendering provider and the settlement date. FX claims
     * never include the date.
     */
    public static final String getProviderLine(AccountActivityItem accountActivityItem) {
        String settlementDate;
        if (accountActivityItem.getType() != AccountActivityItemType.FX_CLAIM) {
            settlementDate = DateFormats.formatMediumDate(accountActivityItem.getSettlementDate());
        } else {
            settlementDate = null;
        }
        String renderingProvider = accountActivityItem.getRenderingProvider();
        boolean hasProvider = renderingProvider != null && !StringsKt.isBlank(renderingProvider);
        boolean hasDate = settlementDate != null && !StringsKt.isBlank(settlementDate);
        // Provider and settlement date together, else whichever one is present.
        if (hasProvider && hasDate) {
            // Example: provider P and date text D give "P (D)".
            return accountActivityItem.getRenderingProvider() + " (" + settlementDate + ")";
        }
        // A provider with no date string at all returns just the provider. Without a provider, the
        // date string is returned as it is.
        if (hasProvider && settlementDate == null) {
            return accountActivityItem.getRenderingProvider();
        }
        if (!hasProvider && settlementDate != null) {
            return settlementDate;
        }
        // Neither value present gives null. A provider combined with a blank but non-null date
        // string also reaches this line and gives null.
        return null;
    }

    /**
     * Falls back to the Unix epoch (0 ms) so callers always receive a Date. An item without a
     * service start date then compares as the earliest.
     */
    public static final Date getServiceStartDateOrEpoch(AccountActivityItem accountActivityItem) {
        Date serviceStartDate = accountActivityItem.getServiceStartDate();
        if (serviceStartDate != null) {
            return serviceStartDate;
        }
        // Calendar.getInstance uses the default time zone, but setTimeInMillis fixes the instant,
        // so the returned Date is the same instant on every device.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(0L);
        Date time = instance.getTime();
        return time;
    }

    /**
     * Maps a view status to a label resource. APPROVED and PAID have separate labels even though
     * they share a color. UNKNOWN returns -1 instead of a resource id, and an unhandled constant
     * throws NoWhenBranchMatchedException.
     */
    public static final int getStatusLabelRes(AccountActivityViewStatus accountActivityViewStatus) {
        switch (accountActivityViewStatus) {
            case APPROVED:
                return R.string.approved;
            case PAID:
                return R.string.paid;
            case DENIED:
                return R.string.denied;
            case PENDING:
                return R.string.pending;
            case ACTION_REQUIRED:
                return R.string.action_required;
            case NO_ACTION:
                return R.string.no_action;
            case UNKNOWN:
                return -1;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Collapses detailed item statuses into view statuses that drive the label and color. An
     * UNKNOWN item status maps to NO_ACTION, so this method never returns the view status UNKNOWN.
     * Ineligible-purchase and matched-to-card statuses count as PAID.
     */
    public static final AccountActivityViewStatus getViewStatus(AccountActivityItem accountActivityItem) {
        AccountActivityStatus status = accountActivityItem.getStatus();
        switch (status) {
            case APPROVED:
            case APPLIED_TO_UP_FRONT_DEDUCTIBLE:
            case CLAIM_ADJUSTED_REVERSED:
                return AccountActivityViewStatus.APPROVED;
            case PAID:
            case CLAIM_ADJUSTED_OVERPAID:
            case PARTIALLY_PAID:
            case PAID_OUT_OF_POCKET:
            case INELIGIBLE_PURCHASE_RESOLVED:
            case MATCHED_TO_CARD_TRANSACTION:
            case INELIGIBLE_PURCHASE:
                return AccountActivityViewStatus.PAID;
            case PARTIALLY_APPROVED:
                // A partially approved item counts as PAID only when none of the three follow-up
                // actions is available (attach receipt, mark as paid, reimburse with claim). Any
                // one of them makes it ACTION_REQUIRED.
                if (!accountActivityItem.getAttachReceiptAvailable() && !accountActivityItem.isMarkAsPaidAvailable() && !accountActivityItem.getCanBeReimbursedWithClaim()) {
                    return AccountActivityViewStatus.PAID;
                }
                return AccountActivityViewStatus.ACTION_REQUIRED;
            case NEEDS_RECEIPT:
            case ELIGIBLE_FOR_REIMBURSEMENT:
                return AccountActivityViewStatus.ACTION_REQUIRED;
            case SUBMITTED_UNDER_REVIEW:
                return AccountActivityViewStatus.PENDING;
            case DENIED:
                return AccountActivityViewStatus.DENIED;
            case NOT_ELIGIBLE_FOR_REIMBURSEMENT:
            case UNKNOWN:
                return AccountActivityViewStatus.NO_ACTION;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Case-insensitive match on "provider", so "Provider" and "PROVIDER" both count. A null
     * paid-to value gives false. The ordinal-2 branch of buildDetailSections uses this for its
     * Yes/No row.
     */
    public static final boolean isPaidToProvider(ReimbursementDetails reimbursementDetails) {
        String paidTo = reimbursementDetails.getPaidTo();
        if (paidTo != null) {
            return StringsKt.equals(paidTo, "provider", true);
        }
        return false;
    }

    /**
     * The comparison is exact: only 0.0, and -0.0, which compares equal to it, become null. Small
     * non-zero values such as 0.001 are kept. buildAdjudicationDetails relies on this to hide zero
     * rows.
     */
    public static final Double toNullIfZero(double amount) {
        if (amount == 0.0d) {
            return null;
        }
        return Double.valueOf(amount);
    }
}
