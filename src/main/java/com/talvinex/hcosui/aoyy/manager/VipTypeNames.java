/*
 * Maps a stored VIP type code to its display label. Codes "0" to "8" each have a label, and null
 * or any other code gets the not-activated label.
 */
package com.talvinex.hcosui.aoyy.manager;

public class VipTypeNames {
    public static String getVipTypeName(String vipType) {
        // Switching on a null String throws, so null becomes an empty string, which hits no case.
        switch (vipType == null ? "" : vipType) {
            case "1": // 月度会员
                return "月度会员";
            case "2": // 季度会员
                return "季度会员";
            case "3": // 6个月会员
                return "6个月会员";
            case "4": // 年度会员
                return "年度会员";
            case "5": // 2年会员
                return "2年会员";
            case "6": // 3年会员
                return "3年会员";
            case "7": // 次卡
                return "次卡";
            case "8": // 天卡
                return "天卡";
            case "0": // 永久会员
                return "永久会员";
        }
        return "未开通会员";
    }
}
