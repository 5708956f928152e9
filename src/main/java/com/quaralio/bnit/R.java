package com.quaralio.bnit;

public final class R {
}
