/*
 * Searches the shared packing data for the first entry rule whose sub-kind code contains a given
 * code. Both methods return a two-element list. The gate lookup uses the entry rules and returns
 * gate names then gate codes. The park lookup uses the parking rules and returns park name then
 * park code. A null rule list or no match gives two empty strings, so callers can always read
 * indexes 0 and 1.
 */
package com.ralririo.bclp.ui.rigangpaidui.service;

import android.text.TextUtils;

import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPackingDataResult;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPaiDuiCommon;

import java.util.ArrayList;
import java.util.List;

public class EntryRuleLookup {
    // Returns [gate names, gate codes] of the first rule matching the sub-kind, or two empty strings
    public static ArrayList<String> findEntryGate(String subKindCode) {
        ArrayList<String> list = new ArrayList<>();

        List<RiGangPackingDataResult.PackingDataInfo.EntryRuleBean> entryRule = RiGangPaiDuiCommon.packingData.getEntryRule();
        if (entryRule != null) {
            for (RiGangPackingDataResult.PackingDataInfo.EntryRuleBean bean :
                    entryRule) {
                // This is a substring test, so a rule code "A01A02" matches "A01", and an empty
                // argument matches the first rule with any non-empty code. Rules with a null or
                // empty code are skipped.
                if (!TextUtils.isEmpty(bean.getSubKindCode()) && bean.getSubKindCode().contains(subKindCode)) {
                    list.add(bean.getGateNames());
                    list.add(bean.getGateCodes());
                    return list;
                }
            }
        }

        list.add("");
        list.add("");

        return list;
    }

    // Returns [park name, park code] of the first parking rule matching the sub-kind, or two empty strings
    public static ArrayList<String> findEntryPark(String subKindCode) {
        ArrayList<String> list = new ArrayList<>();

        // This is the same search as the gate lookup, but over the parking rule list.
        List<RiGangPackingDataResult.PackingDataInfo.EntryRuleBean> entryRule = RiGangPaiDuiCommon.packingData.getEntryRuleParking();
        if (entryRule != null) {
            for (RiGangPackingDataResult.PackingDataInfo.EntryRuleBean bean :
                    entryRule) {
                if (!TextUtils.isEmpty(bean.getSubKindCode()) && bean.getSubKindCode().contains(subKindCode)) {
                    list.add(bean.getParkName());
                    list.add(bean.getParkCode());
                    return list;
                }
            }
        }

        list.add("");
        list.add("");

        return list;
    }
}
