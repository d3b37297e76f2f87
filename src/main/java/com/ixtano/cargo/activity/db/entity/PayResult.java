/*
 * Copies resultStatus and result out of the raw map from the pay call. A null map leaves both
 * fields null, so callers must handle null before comparing the status.
 */
package com.ixtano.cargo.activity.db.entity;

import java.util.Map;

/**
 * The answer of Alipay's PayTask.payV2; resultStatus "9000" means paid.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
