package com.quaralio.lane.domain.model
