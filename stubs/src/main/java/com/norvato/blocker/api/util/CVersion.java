// Stand-in for the CBlocker API.
package com.norvato.blocker.api.util;

import java.util.Arrays;

public record CVersion(int[] parts) {
    public static CVersion getVersion(String v) { return new CVersion(Arrays.stream(v.split("\\.")).mapToInt(Integer::parseInt).toArray()); }
}
