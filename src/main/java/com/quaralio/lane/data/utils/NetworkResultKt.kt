package com.quaralio.lane.data.utils
